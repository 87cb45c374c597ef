/*
 * Unchecked exception for a bearer token problem, carrying only a message.
 */
package xyz.calmevik.support.auth.exception;

/**
 * 令牌凭证异常
 */
public class BearerTokenException extends RuntimeException {

    public BearerTokenException(String message) {
        super(message);
    }

}
