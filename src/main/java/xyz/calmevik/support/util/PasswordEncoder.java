package xyz.calmevik.support.util;

import java.util.ServiceLoader;

/**
 * Service Provider Interface (SPI) for encoding passwords.
 *
 */
public interface PasswordEncoder {

    /**
     * Encode the raw password.
     *
     * @param rawPassword 密码原文
     * @return 加密的密码
     */
    String encode(CharSequence rawPassword);

    /**
     * Verify the encoded password obtained from storage matches the submitted raw
     * password. Returns true if the passwords match, false if they do not.
     *
     * @param rawPassword     密码原文
     * @param encodedPassword 加密后的密码
     * @return 是否匹配
     */
    boolean matches(CharSequence rawPassword, String encodedPassword);

    /**
     * PasswordEncoder是一个SPI，由于本身无法单独使用，因此这里借助JDK内置的ServiceLoader特性给使用者提供方便，
     * 您可以在您的项目里实现PasswordEncoder服务提供者接口即可使用此方法.
     *
     * @return PasswordEncoder
     */
    static PasswordEncoder passwordEncoder() {
        // Providers are discovered through META-INF/services entries using the thread context
        // class loader.
        ServiceLoader<PasswordEncoder> serviceLoader = ServiceLoader.load(PasswordEncoder.class);
        // Only the first provider found is used. With several on the classpath, the choice follows
        // discovery order.
        PasswordEncoder passwordEncoder = serviceLoader.findFirst().orElse(null);
        Assert.notNull(passwordEncoder, "没有找到PasswordEncoder的SPI实现", PasswordEncoderException.class);
        return passwordEncoder;
    }

    /**
     * As a member of an interface, this class is implicitly public and static. Its String
     * constructor lets Assert instantiate it.
     */
    class PasswordEncoderException extends RuntimeException {
        public PasswordEncoderException(String message) {
            super(message);
        }
    }
}
