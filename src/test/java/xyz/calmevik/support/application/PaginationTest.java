/*
 * Checks how a paged query becomes a Limit and a PaginationResult, and which defaults
 * PaginationCondition falls back to.
 */
package xyz.calmevik.support.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import xyz.calmevik.support.repository.Limit;

class PaginationTest {

    static class Query extends PaginationCondition {
    }

    @Test
    void pagedQueryGivesLimitAndPageCount() {
        Query query = new Query();
        query.setPage(true);
        query.setPageNumber(3);
        query.setPageSize(10);

        Limit limit = Limit.with(query);
        // Offset is (pageNumber - 1) * pageSize: (3 - 1) * 10 = 20.
        assertEquals(20, limit.getOffset());
        assertEquals(10, limit.getRows());

        PaginationResult<String> result = PaginationResult.build(List.of("a"), 25, query);
        // 25 rows at 10 per page need 3 pages, the last holding 5; the list passed in holds one
        // item, so pages come from the total.
        assertEquals(3, result.getPages());
        assertEquals(3, result.getPageNumber());
        assertEquals(10, result.getPageSize());
    }

    @Test
    void defaultsApplyWhenUnpagedOrUnset() {
        Query unpaged = new Query();
        unpaged.setPageNumber(3);
        unpaged.setPageSize(10);
        // Without setPage(true) the set values are not used: the number reads 1, the size reads
        // 1000 and the offset reads 0.
        assertEquals(1, unpaged.getPageNumber());
        assertEquals(1000, unpaged.getPageSize());
        assertEquals(0, unpaged.getOffset());

        Query paged = new Query();
        paged.setPage(true);
        paged.setPageNumber(0);
        // A page number of 0 reads as 1, and an unset size reads 10 once paging is on.
        assertEquals(1, paged.getPageNumber());
        assertEquals(10, paged.getPageSize());

        // A null query leaves pages null rather than computing a count.
        assertEquals(null, PaginationResult.build(List.of(), 0, null).getPages());
    }
}
