/*
 * Carries a pass flag and a message, both fixed at construction; the message is kept even when
 * valid is true.
 */
package xyz.calmevik.support.util;

/**
 * 验证结果: 是否通过，未通过时附带提示信息.
 */
public class ValidationResult {

    private final boolean valid;

    private final String message;

    public ValidationResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }
}
