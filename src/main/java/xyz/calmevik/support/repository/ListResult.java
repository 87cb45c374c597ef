package xyz.calmevik.support.repository;

import java.util.List;

/**
 * Holds one page of entities plus the total item count reported with it.
 */
public interface ListResult<T> {
    /**
     * get the entities
     *
     * @return the entities
     */
    List<T> getList();

    /**
     * get the total count of items
     *
     * @return the total count of items
     */
    Integer getTotal();

    /**
     * build a DefaultListResult with list and total
     *
     * @param list  entities
     * @param total total count
     * @param <T>   the component type
     * @return a DefaultListResult
     */
    static <T> ListResult<T> build(List<T> list, Integer total) {
        // Neither argument is checked here.
        return new DefaultListResult<>(list, total);
    }
}
