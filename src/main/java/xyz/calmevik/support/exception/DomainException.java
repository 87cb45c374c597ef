/*
 * Message-only BoundsContextException subtype, thrown by Assert.DOMAIN as AssertTest checks.
 */
package xyz.calmevik.support.exception;

/**
 * 领域异常
 */
public class DomainException extends BoundsContextException {
    public DomainException(String message) {
        super(message);
    }
}
