package xyz.calmevik.jooq.dao;

/**
 * Stand-in for LimitArgs of the maker's separate jOOQ DAO library, which is not to be had: it keeps
 * the offset and row count that SpecJooqConditionRepository.buildLimitArgs hands to a DAO.
 */
public final class LimitArgs {

    private final int offset;

    private final int rows;

    private LimitArgs(int offset, int rows) {
        this.offset = offset;
        this.rows = rows;
    }

    public static LimitArgs build(int offset, int rows) {
        return new LimitArgs(offset, rows);
    }

    public int getOffset() {
        return offset;
    }

    public int getRows() {
        return rows;
    }
}
