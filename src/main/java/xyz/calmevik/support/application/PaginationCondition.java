/*
 * Base for query conditions that carry optional paging input and resolve it into an effective page
 * number, page size and row offset. When paging is off or unset, callers get page 1 with a size of
 * 1000.
 */
package xyz.calmevik.support.application;

public abstract class PaginationCondition {




    /**
     * 页号
     */
    private Integer pageNumber;

    /**
     * 每页记录数
     */
    private Integer pageSize;

    /**
     * 是否分页
     */
    private Boolean page;




    public int getPageNumber() {
        if (Boolean.FALSE.equals(this.isPage())) {
            return 1;
        }
        // A null, zero or negative page number falls back to 1.
        return this.pageNumber != null && this.pageNumber > 0 ? this.pageNumber : 1;
    }

    public int getPageSize() {
        if (Boolean.FALSE.equals(this.isPage())) {
            return 1000;
        }
        return this.pageSize == null ? 10 : this.pageSize;
    }

    public boolean isPage() {
        // An unset flag counts as unpaged, so the getters fall back to page 1 and size 1000.
        if (this.page == null) {
            return false;
        }
        return this.page;
    }




    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(Boolean page) {
        this.page = page;
    }



    public int getOffset() {
        // The offset is zero-based: page 3 with size 10 gives (3 - 1) * 10 = 20. When unpaged it
        // is always 0.
        return (this.getPageNumber() - 1) * this.getPageSize();
    }




}
