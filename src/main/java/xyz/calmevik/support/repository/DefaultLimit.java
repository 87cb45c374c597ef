/*
 * Holds the offset and rows as built by Limit.build, which puts 0 and 10 in place of null or
 * out-of-range inputs before construction.
 */
package xyz.calmevik.support.repository;

class DefaultLimit implements Limit {
    private final Integer offset;
    private final Integer rows;

    public DefaultLimit(Integer offset, Integer rows) {
        this.offset = offset;
        this.rows = rows;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getRows() {
        return rows;
    }
}
