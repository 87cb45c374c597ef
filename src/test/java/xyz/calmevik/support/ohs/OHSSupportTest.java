/*
 * Checks how OHSSupport.resourceResponseBody turns a supplier or an execution into a response
 * body. Success gives code 0 with the result as data, and a pagination result is spread into a
 * map. A DomainException gives 400 with its message, and the IllegalStateException gives 500 with
 * a fixed message.
 */
package xyz.calmevik.support.ohs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import xyz.calmevik.support.application.PaginationResult;
import xyz.calmevik.support.exception.DomainException;
import xyz.calmevik.support.function.Execution;

class OHSSupportTest {

    /**
     * Empty anonymous implementation, so only the interface's default methods run.
     */
    private final OHSSupport handler = new OHSSupport() {
    };

    @Test
    void succeededBodyCarriesData() {
        ResourceResponseBody body = handler.resourceResponseBody(() -> "data");
        assertEquals("0", body.getCode());
        assertEquals("data", body.getData());
    }

    @Test
    void paginationResultIsSpread() {
        // 21 rows at 10 per page give 3 pages.
        ResourceResponseBody body = handler.resourceResponseBody(() -> PaginationResult.build(List.of("a"), 21, 2, 10));
        Map<?, ?> data = (Map<?, ?>) body.getData();
        assertEquals(List.of("a"), data.get("list"));
        assertEquals(21, data.get("total"));
        assertEquals(3, data.get("pages"));
        assertEquals(2, data.get("pageNumber"));
        assertEquals(10, data.get("pageSize"));
    }

    @Test
    void exceptionsGiveFailedOrErrorBodies() {
        // The cast picks the Supplier overload, since a block that only throws also fits
        // Execution.
        ResourceResponseBody failed = handler.resourceResponseBody((Supplier<?>) () -> {
            throw new DomainException("名称重复");
        });
        assertEquals("400", failed.getCode());
        assertEquals("名称重复", failed.getMsg());

        ResourceResponseBody error = handler.resourceResponseBody((Supplier<?>) () -> {
            throw new IllegalStateException("hidden");
        });
        // The exception's own message is not passed on; the body carries the fixed text.
        assertEquals("500", error.getCode());
        assertEquals("内部错误", error.getMsg());
    }

    @Test
    void executionGivesNullData() {
        ResourceResponseBody body = handler.resourceResponseBody((Execution) () -> {
        });
        assertEquals("0", body.getCode());
        // An Execution returns nothing, so data is null.
        assertNull(body.getData());
    }
}
