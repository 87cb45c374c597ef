package xyz.calmevik.support.interfaces;

/**
 * Each call yields one long value for the named sequence.
 */
public interface SequenceGenerator {

    /**
     * generate a sequence
     *
     * @param sequenceName the sequence name
     * @return a sequence value
     */
    long generate(String sequenceName);
}
