/*
 * Message-only BoundsContextException subtype, thrown by Assert.DOMAIN_VALIDATION as AssertTest
 * checks.
 */
package xyz.calmevik.support.exception;

/**
 * 领域校验异常
 */
public class DomainValidationException extends BoundsContextException {
    public DomainValidationException(String message) {
        super(message);
    }
}
