/*
 * Holds a list and its total as given, without copying or checking either; the total can exceed
 * the list size when it counts every match rather than one page.
 */
package xyz.calmevik.support.repository;

import java.util.List;

class DefaultListResult<T> implements ListResult<T> {
    private final List<T> list;
    private final Integer total;

    DefaultListResult(List<T> list, Integer total) {
        this.list = list;
        this.total = total;
    }

    @Override
    public List<T> getList() {
        return list;
    }

    @Override
    public Integer getTotal() {
        return total;
    }
}
