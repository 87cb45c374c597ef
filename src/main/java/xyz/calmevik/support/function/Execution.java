package xyz.calmevik.support.function;

/**
 * A no-argument action with no result, adapted to a null-returning Supplier.
 */
@FunctionalInterface
public interface Execution {

    /**
     * An execution without return value
     *
     */
    void execute();

}
