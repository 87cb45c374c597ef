/*
 * Unchecked exception raised when a Specification has no usable jOOQ condition mapping; it carries
 * a message and an optional cause.
 */
package xyz.calmevik.support.repository.jooq;

/**
 * 规格说明Jooq查询条件异常.
 */
public class SpecJooqConditionMappingException extends RuntimeException {
    /**
     * 创建实例.
     *
     * @param message 异常消息
     */
    public SpecJooqConditionMappingException(String message) {
        super(message);
    }

    public SpecJooqConditionMappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
