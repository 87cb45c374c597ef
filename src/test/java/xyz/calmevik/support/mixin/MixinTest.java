/*
 * Checks Changeable.changePropertyTo, which returns the value to store and records whether a
 * change happened. Also checks Emptiable.isEmpty over the references an implementation lists.
 */
package xyz.calmevik.support.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class MixinTest {

    static class Person extends Changeable {
        String name = "ann";

        void rename(String newName) {
            // By default, null, empty and equal values return the old value and leave the changed
            // flag unset.
            name = changePropertyTo(newName, name);
        }

        void clear(String newName) {
            // The two TRUE flags let null and empty replace the current value.
            name = changePropertyTo(newName, name, Nullable.TRUE, Emptiable.TRUE);
        }
    }

    @Test
    void changePropertyToIgnoresNullEmptyAndEqualValues() {
        Person person = new Person();
        person.rename(null);
        person.rename("");
        person.rename("ann");
        assertEquals("ann", person.name);
        // None of the three calls above counted as a change.
        assertFalse(person.isChanged());

        person.rename("bob");
        assertEquals("bob", person.name);
        assertTrue(person.isChanged());

        person.clear("");
        assertEquals("", person.name);
        person.clear(null);
        assertNull(person.name);
    }

    @Test
    void emptiableChecksEveryReferenceNestedOnesIncluded() {
        Emptiable nestedEmpty = () -> new Object[]{null, new int[0]};
        // Each listed reference is null or empty, including a nested Emptiable whose own list
        // holds null and an empty int array.
        assertTrue(((Emptiable) () -> new Object[]{null, "", List.of(), nestedEmpty}).isEmpty());
        // One non-empty string inside a nested Emptiable makes the whole result false.
        assertFalse(((Emptiable) () -> new Object[]{"", (Emptiable) () -> new Object[]{"x"}}).isEmpty());
        // An empty list of references is not treated as empty.
        assertFalse(((Emptiable) () -> new Object[0]).isEmpty());
    }
}
