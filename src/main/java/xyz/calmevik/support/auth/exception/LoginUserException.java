/*
 * Unchecked exception, carrying only a message, for a login user built from invalid fields.
 */
package xyz.calmevik.support.auth.exception;

/**
 * 登录用户异常
 *
 */
public class LoginUserException extends RuntimeException {

    public LoginUserException(String message) {
        super(message);
    }

}
