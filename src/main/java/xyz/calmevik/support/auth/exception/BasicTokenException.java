/*
 * Unchecked exception for a BASIC credential problem, carrying only a message.
 */
package xyz.calmevik.support.auth.exception;

/**
 * BASIC身份凭证异常
 *
 */
public class BasicTokenException extends RuntimeException {

    public BasicTokenException(String message) {
        super(message);
    }

}
