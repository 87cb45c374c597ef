/*
 * Read-only view of one page of results, with static factories that create the default
 * implementation from explicit values or from a PaginationCondition.
 */
package xyz.calmevik.support.application;

import java.util.List;

public interface PaginationResult<T> {




    List<T> getList();

    Integer getTotal();

    Integer getPages();

    Integer getPageNumber();

    Integer getPageSize();




    static <T> PaginationResult<T> build(List<T> list, Integer total) {
        return PaginationResult.build(list, total, null, null);
    }

    static <T> PaginationResult<T> build(List<T> list, Integer total, Integer pageNumber, Integer pageSize) {
        return new DefaultPaginationResult<>(list, total, pageNumber, pageSize);
    }

    static <T> PaginationResult<T> build(List<T> list, Integer total, PaginationCondition condition) {
        // A null condition leaves page number, size and page count null. Otherwise the condition's
        // resolved values are used, so an unpaged condition records page 1 and size 1000.
        return condition == null ? build(list, total) : build(list, total, condition.getPageNumber(), condition.getPageSize());
    }




}
