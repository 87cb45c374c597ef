/*
 * Mixin for resource endpoints that runs a supplier or a no-result action and wraps the outcome in
 * a ResourceResponseBody. On success the body has code "0" and the result as its data. If the
 * result's class directly implements PaginationResult, the data is instead a map of list, total,
 * pages, pageNumber and pageSize. Any exception is logged and becomes a "400" body with its
 * message if it is a BoundsContextException, or a "500" body otherwise. The Execution overloads
 * reach the supplier path by returning null.
 */
package xyz.calmevik.support.ohs;

import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.calmevik.support.application.PaginationResult;
import xyz.calmevik.support.exception.BoundsContextException;
import xyz.calmevik.support.function.Execution;
import xyz.calmevik.support.util.StringUtils;

public interface OHSSupport {

    default ResourceResponseBody succeededBody() {
        return ResourceResponse.SUCCEEDED.body();
    }

    private ResourceResponseBody succeededBody(PaginationResult<?> paginationResult) {
        return ResourceResponse.SUCCEEDED.body()
                .putData("list", paginationResult.getList())
                .putData("total", paginationResult.getTotal())
                .putData("pages", paginationResult.getPages())
                .putData("pageNumber", paginationResult.getPageNumber())
                .putData("pageSize", paginationResult.getPageSize());
    }

    default ResourceResponseBody failedBody() {
        return ResourceResponse.FAILED.body();
    }

    private ResourceResponseBody failedBody(Exception e) {
        ResourceResponseBody body = ResourceResponse.FAILED.body();
        // Only these messages reach the client; other exceptions get the generic 500 body, so
        // their details stay in the log.
        if (e instanceof BoundsContextException) {
            body.setMsg(e.getMessage());
        } else {
            body = ResourceResponse.ERROR.body();
        }
        return body;
    }

    default ResourceResponseBody resourceResponseBody(Supplier<?> func) {
        return resourceResponseBody(func, null, null);
    }

    default ResourceResponseBody resourceResponseBody(Supplier<?> func, Logger logger) {
        return resourceResponseBody(func, logger, null);
    }

    default ResourceResponseBody resourceResponseBody(Supplier<?> func, String exceptionMsg) {
        return resourceResponseBody(func, null, exceptionMsg);
    }

    default ResourceResponseBody resourceResponseBody(Supplier<?> func, Logger logger, String exceptionMsg) {
        try {
            Object result = func.get();
            if (result != null) {
                // getInterfaces lists only the interfaces that the result's own class declares. A
                // subclass of a paginated type, or a class implementing an interface that extends
                // PaginationResult, falls through to plain setData.
                Class<?>[] interfaces = result.getClass().getInterfaces();
                for (Class<?> anInterface : interfaces) {
                    if (anInterface.equals(PaginationResult.class)) {
                        return succeededBody((PaginationResult<?>) result);
                    }
                }
            }
            return succeededBody().setData(result);
        } catch (Exception e) {
            // A blank or null message falls back to a default log text, and a missing logger falls
            // back to the shared LOGGER.
            if (StringUtils.isBlank(exceptionMsg)) {
                exceptionMsg = "请求资源异常";
            }
            if (logger == null) {
                logger = LOGGER;
            }
            logger.error(exceptionMsg, e);
            return failedBody(e);
        }
    }

    default ResourceResponseBody resourceResponseBody(Execution func) {
        return resourceResponseBody(func, null, null);
    }

    default ResourceResponseBody resourceResponseBody(Execution func, String exceptionMsg) {
        return resourceResponseBody(func, null, exceptionMsg);
    }

    default ResourceResponseBody resourceResponseBody(Execution func, Logger logger) {
        return resourceResponseBody(func, logger, null);
    }

    default ResourceResponseBody resourceResponseBody(Execution func, Logger logger, String exceptionMsg) {
        // The lambda returns null, so a completed action always produces a success body with null
        // data.
        return resourceResponseBody(() -> {
            func.execute();
            return null;
        }, logger, exceptionMsg);
    }

    Logger LOGGER = LoggerFactory.getLogger(OHSSupport.class);
}
