/*
 * Each constant binds one exception type, so a caller picks which layer's exception a failed check
 * throws. Every method forwards its arguments and that type to the static helper of the same name
 * in the utility Assert class, which does the actual checking.
 */
package xyz.calmevik.support.exception;

import java.util.Collection;
import java.util.Map;

public enum Assert {
    /**
     * 默认，单纯的断言
     */
    DEFAULT(BoundsContextException.class),
    /**
     * 领域断言异常
     */
    DOMAIN(DomainException.class),
    /**
     * 领域校验异常
     */
    DOMAIN_VALIDATION(DomainValidationException.class),
    /**
     * 应用层异常
     */
    APPLICATION(ApplicationException.class),
    /**
     * 应用校验异常
     */
    APPLICATION_VALIDATION(ApplicationValidationException.class)
    ;

    /**
     * The constructor limits this to BoundsContextException or a subtype, which OHSSupport turns
     * into a FAILED body that shows the exception message instead of an ERROR body.
     */
    private final Class<? extends BoundsContextException> exceptionClass;

    Assert(Class<? extends BoundsContextException> exceptionClass) {
        this.exceptionClass = exceptionClass;
    }

    public void isTrue(boolean expression, String message) {
        xyz.calmevik.support.util.Assert.isTrue(expression, message, this.exceptionClass);
    }

    public void notNull(Object object, String message) {
        xyz.calmevik.support.util.Assert.notNull(object, message, this.exceptionClass);
    }

    public void hasText(String text, String message) {
        xyz.calmevik.support.util.Assert.hasText(text, message, this.exceptionClass);
    }

    public void notEmpty(Collection<?> collection, String message) {
        xyz.calmevik.support.util.Assert.notEmpty(collection, message, this.exceptionClass);
    }

    public void notEmpty(Map<?, ?> map, String message) {
        xyz.calmevik.support.util.Assert.notEmpty(map, message, this.exceptionClass);
    }
}
