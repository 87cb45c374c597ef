/*
 * Service provider interface for username validation, with a lookup of the first implementation
 * found through ServiceLoader.
 */
package xyz.calmevik.support.util;

import java.util.ServiceLoader;

/**
 * 用户名验证服务SPI.
 */
public interface UsernameValidator {

    /**
     * 用户名验证.
     *
     * @param username 用户名
     * @return {@link ValidationResult}
     */
    ValidationResult validate(String username);

    /**
     * Returns null rather than throwing when no provider is registered.
     */
    static UsernameValidator usernameValidator() {
        ServiceLoader<UsernameValidator> serviceLoader = ServiceLoader.load(UsernameValidator.class);
        return serviceLoader.findFirst().orElse(null);
    }
}
