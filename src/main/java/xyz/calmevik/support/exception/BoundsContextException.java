/*
 * Unchecked base exception; OHSSupport turns any instance into a FAILED response showing its
 * message.
 */
package xyz.calmevik.support.exception;

public class BoundsContextException extends RuntimeException {
    public BoundsContextException(String message) {
        super(message);
    }

    public BoundsContextException(String message, Throwable cause) {
        super(message, cause);
    }
}
