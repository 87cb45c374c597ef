/*
 * Unchecked exception for an authorization client failure, carrying only a message.
 */
package xyz.calmevik.support.auth.exception;

/**
 * 授权客户端异常
 *
 */
public class AuthorizationClientException extends RuntimeException {

    public AuthorizationClientException(String message) {
        super(message);
    }

}
