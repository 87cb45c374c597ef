/*
 * Holds one page of results with its total, page number and page size, and derives the page count
 * once in the constructor. The class and constructor are package-private, so outside code gets
 * instances through PaginationResult.build.
 */
package xyz.calmevik.support.application;

import java.util.List;

class DefaultPaginationResult<T> implements PaginationResult<T> {




    private final List<T> list;
    private final Integer total;
    private final Integer pages;
    private final Integer pageNumber;
    private final Integer pageSize;




    DefaultPaginationResult(List<T> list, Integer total, Integer pageNumber, Integer pageSize) {
        this.list = list;
        this.total = total;
        // This is ceiling division: a total of 25 with size 10 gives 24 / 10 + 1 = 3, and a total
        // of 0 gives 1. If either value is null, pages stays null.
        this.pages = total != null && pageSize != null ? (total - 1) / pageSize + 1 : null;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }




    @Override
    public List<T> getList() {
        return this.list;
    }

    @Override
    public Integer getTotal() {
        return this.total;
    }

    @Override
    public Integer getPages() {
        return this.pages;
    }

    @Override
    public Integer getPageNumber() {
        return this.pageNumber;
    }

    @Override
    public Integer getPageSize() {
        return this.pageSize;
    }




}
