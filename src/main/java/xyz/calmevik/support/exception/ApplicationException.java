/*
 * Message-only BoundsContextException subtype, thrown by Assert.APPLICATION as AssertTest checks.
 */
package xyz.calmevik.support.exception;

/**
 * 应用层异常
 */
public class ApplicationException extends BoundsContextException {
    public ApplicationException(String message) {
        super(message);
    }
}
