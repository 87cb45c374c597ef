/*
 * Checks the factory lookups `PasswordEncoder.passwordEncoder` and
 * `UsernameValidator.usernameValidator`. The first test expects both to return working
 * implementations, and the two nested classes behave the way it asserts. The second test runs the
 * lookups under the platform class loader. There it expects the encoder factory to throw and the
 * validator factory to return null.
 */
package xyz.calmevik.support.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class ServiceProvidersTest {

    /**
     * Encoding reverses the raw text, so "abc" becomes "cba". Matching re-encodes and compares
     * with equals, so it succeeds only against the exact reversal.
     */
    public static class ReversingEncoder implements PasswordEncoder {
        @Override
        public String encode(CharSequence rawPassword) {
            return new StringBuilder(rawPassword).reverse().toString();
        }

        @Override
        public boolean matches(CharSequence rawPassword, String encodedPassword) {
            return encode(rawPassword).equals(encodedPassword);
        }
    }

    public static class LengthValidator implements UsernameValidator {
        @Override
        public ValidationResult validate(String username) {
            // Names of three or more characters pass with a null message: "ann" has length 3. The
            // name "a" fails with the message the first test asserts. A null username throws a
            // NullPointerException.
            return username.length() >= 3 ? new ValidationResult(true, null) : new ValidationResult(false, "用户名太短");
        }
    }

    @Test
    void registeredProvidersAreFound() {
        PasswordEncoder encoder = PasswordEncoder.passwordEncoder();
        assertTrue(encoder.matches("secret", encoder.encode("secret")));

        UsernameValidator validator = UsernameValidator.usernameValidator();
        assertTrue(validator.validate("ann").isValid());
        ValidationResult refused = validator.validate("a");
        assertFalse(refused.isValid());
        assertEquals("用户名太短", refused.getMessage());
    }

    @Test
    void missingProvidersAreReported() {
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        // Lookups through the platform loader are expected to find neither provider.
        thread.setContextClassLoader(ClassLoader.getPlatformClassLoader());
        try {
            assertThrows(PasswordEncoder.PasswordEncoderException.class, PasswordEncoder::passwordEncoder);
            assertNull(UsernameValidator.usernameValidator());
        } finally {
            thread.setContextClassLoader(original);
        }
    }
}
