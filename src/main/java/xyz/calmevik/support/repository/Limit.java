package xyz.calmevik.support.repository;

import xyz.calmevik.support.application.PaginationCondition;

public interface Limit {

    /**
     * Get offset of limit
     *
     * @return the offset of the limit
     */
    int getOffset();

    /**
     * Get rows of limit
     *
     * @return the rows of the limit
     */
    int getRows();

    /**
     * build a limit using the offset
     * a default value 10 will be use as the rows to build a limit
     *
     * @param offset the limit offset
     * @return a limit
     */
    static Limit build(Integer offset) {
        return build(offset, 10);
    }

    /**
     * build a limit using the offset and rows
     *
     * @param offset the limit offset
     * @param rows   the limit rows
     * @return a limit
     */
    static Limit build(Integer offset, Integer rows) {
        // Null or negative offsets become 0, and null or non-positive rows become 10; for example,
        // build(-5, 0) gives offset 0 and rows 10.
        if (offset == null || offset < 0) {
            offset = 0;
        }
        if (rows == null || rows <= 0) {
            rows = 10;
        }
        return new DefaultLimit(offset, rows);
    }

    /**
     * build a limit using the pagination condition
     *
     * @param condition the pagination condition
     * @return a limit
     */
    static Limit with(PaginationCondition condition) {
        // A null condition gives the first ten rows.
        if (condition == null) {
            return build(null);
        }
        return build(condition.getOffset(), condition.getPageSize());
    }

}
