/*
 * Checks two assertion helpers. The static util Assert throws BoundsContextException or an
 * exception class the caller chooses. Each constant of the exception-package Assert enum throws
 * its own layer's exception. Both keep the given message.
 */
package xyz.calmevik.support.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import xyz.calmevik.support.auth.exception.BasicTokenException;

class AssertTest {

    /**
     * Has no String constructor, so it drives the fallback path.
     */
    static class NoMessageException extends RuntimeException {
    }

    @Test
    void utilAssertThrowsTheGivenClassOrBoundsContextException() {
        assertEquals("m", assertThrows(BoundsContextException.class,
                () -> xyz.calmevik.support.util.Assert.isTrue(false, "m")).getMessage());
        // A blank message is replaced by the default isTrue text.
        assertEquals("表达式必须为真", assertThrows(BasicTokenException.class,
                () -> xyz.calmevik.support.util.Assert.isTrue(false, " ", BasicTokenException.class)).getMessage());
        // notNull, hasText on blank text and notEmpty on an empty list or map all throw, even when
        // the message is null.
        assertThrows(BoundsContextException.class, () -> xyz.calmevik.support.util.Assert.notNull(null, null));
        assertThrows(BoundsContextException.class, () -> xyz.calmevik.support.util.Assert.hasText(" ", null));
        assertThrows(BoundsContextException.class, () -> xyz.calmevik.support.util.Assert.notEmpty(List.of(), null));
        assertThrows(BoundsContextException.class, () -> xyz.calmevik.support.util.Assert.notEmpty(Map.of(), null));
        // A class without a (String) constructor falls back to BoundsContextException.
        assertEquals(BoundsContextException.class, assertThrows(RuntimeException.class,
                () -> xyz.calmevik.support.util.Assert.isTrue(false, "m", NoMessageException.class)).getClass());
    }

    @Test
    void eachConstantThrowsItsLayersException() {
        // Maps each enum constant to the exact class it must throw; getClass is compared, so a
        // subclass would not pass.
        Map<Assert, Class<?>> layers = Map.of(
                Assert.DEFAULT, BoundsContextException.class,
                Assert.DOMAIN, DomainException.class,
                Assert.DOMAIN_VALIDATION, DomainValidationException.class,
                Assert.APPLICATION, ApplicationException.class,
                Assert.APPLICATION_VALIDATION, ApplicationValidationException.class);
        layers.forEach((constant, exceptionClass) -> {
            // hasText on an empty string fails for every constant, each carrying the given
            // message.
            BoundsContextException e = assertThrows(BoundsContextException.class, () -> constant.hasText("", "空"));
            assertEquals(exceptionClass, e.getClass());
            assertEquals("空", e.getMessage());
        });
    }
}
