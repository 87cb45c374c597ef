/*
 * Message-only BoundsContextException subtype, thrown by Assert.APPLICATION_VALIDATION as
 * AssertTest checks.
 */
package xyz.calmevik.support.exception;

/**
 * 应用校验异常
 */
public class ApplicationValidationException extends BoundsContextException {
    public ApplicationValidationException(String message) {
        super(message);
    }
}
