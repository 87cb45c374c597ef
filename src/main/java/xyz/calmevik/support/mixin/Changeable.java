/*
 * Base for objects that track whether any property was modified. Subclasses pass each proposed
 * value and the current one through changePropertyTo and assign the returned value back. The
 * shared changed flag becomes true once any call returns a differing value, and no method of this
 * class clears it.
 */
package xyz.calmevik.support.mixin;

import java.util.Objects;

import xyz.calmevik.support.util.ObjectUtils;

public abstract class Changeable {

    @SuppressWarnings("all")
    protected enum Nullable {
        TRUE, FALSE
    }

    @SuppressWarnings("all")
    protected enum Emptiable {
        TRUE, FALSE
    }

    protected boolean changed;

    public boolean isChanged() {
        return changed;
    }

    protected <T> T changePropertyTo(T newValue, T originalValue) {
        return changePropertyTo(newValue, originalValue, Nullable.FALSE, Emptiable.FALSE);
    }

    protected <T> T changePropertyTo(T newValue, T originalValue, Nullable nullable) {
        return changePropertyTo(newValue, originalValue, nullable, Emptiable.FALSE);
    }

    protected <T> T changePropertyTo(T newValue, T originalValue, Emptiable emptiable) {
        return changePropertyTo(newValue, originalValue, Nullable.FALSE, emptiable);
    }

    /**
     * Null new values are ignored, and so are empty ones unless Emptiable.TRUE is given; the
     * original is kept in both cases. With the defaults, (null, "a") returns "a" with no change,
     * ("a", "a") returns "a" with no change, and ("b", "a") returns "b" and sets changed.
     */
    protected <T> T changePropertyTo(T newValue, T originalValue, Nullable nullable, Emptiable emptiable) {
        if (nullable == Nullable.FALSE && Objects.isNull(newValue)) {
            return originalValue;
        }
        if (emptiable == Emptiable.FALSE && ObjectUtils.isEmptyWithoutNull(newValue)) {
            return originalValue;
        }
        if (propertyNonEquals(originalValue, newValue)) {
            changed = true;
            return newValue;
        }
        return originalValue;
    }

    protected boolean propertyEquals(Object originalValue, Object newValue) {
        if (originalValue == newValue) {
            return true;
        }
        if (Objects.nonNull(originalValue)) {
            return originalValue.equals(newValue);
        }
        return false;
    }

    protected boolean propertyNonEquals(Object originalValue, Object newValue) {
        return !propertyEquals(originalValue, newValue);
    }
}
