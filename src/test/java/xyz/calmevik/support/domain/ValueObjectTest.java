/*
 * Covers the value-object base types. These are GenericValueObject subclasses labelled by
 * annotation, a dictionary enum looked up by value, identity types that fill blank values, and a
 * parent id with a root value. The tests pin down error messages, equality and hashing, and which
 * factories give null and which give an empty object.
 */
package xyz.calmevik.support.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.Period;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import xyz.calmevik.support.domain.model.user.Gender;
import xyz.calmevik.support.domain.model.user.IdentityCode;
import xyz.calmevik.support.exception.BoundsContextException;
import xyz.calmevik.support.exception.DomainValidationException;

class ValueObjectTest {

    /**
     * The Name label is what validation messages use, as the first test's expected message shows.
     */
    @GenericValueObject.Name("用户名")
    public static class Username extends GenericValueObject<String> {
        public Username() {
        }

        public Username(String value) {
            super(value);
        }
    }

    @DictionaryValueObject.Name("状态")
    enum Status implements DictionaryValueObject {
        ON("1"), OFF("0");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String getName() {
            return name();
        }
    }

    public static class OrderId extends IdentifiedValueObject {
        public OrderId(String value) {
            super(value);
        }
    }

    public static class ParentId extends GenericParentId {
        public ParentId(String value) {
            super(value);
        }
    }

    @Test
    void valueObjectRefusesEmptyValues() {
        // An empty string is refused at construction, with the message built from the Name label.
        assertEquals("用户名的值不能为空", assertThrows(DomainValidationException.class, () -> new Username("")).getMessage());
        assertEquals(new Username("a"), GenericValueObject.nullable("a", Username.class));
        assertNotEquals(new Username("a"), new Username("b"));
        // nullable gives null for empty input, while emptiable gives an empty object for it and
        // null only for null.
        assertNull(GenericValueObject.nullable("", Username.class));
        assertTrue(GenericValueObject.emptiable("", Username.class).isEmpty());
        assertNull(GenericValueObject.emptiable(null, Username.class));
    }

    @Test
    void identityCodeGivesGenderBirthDateAndAge() {
        // Gender and birth date are derived from the code string; the test pins the results for
        // these two inputs.
        IdentityCode code = new IdentityCode("11010519491231002X");
        assertEquals(Gender.FEMALE, code.getGender());
        assertEquals(Gender.MALE, new IdentityCode("110105194912310010").getGender());
        assertEquals(LocalDate.of(1949, 12, 31), code.getBirthDate());
        // Age is checked against the same Period computation on today's date, so the test holds on
        // any day it runs.
        assertEquals(Period.between(LocalDate.of(1949, 12, 31), LocalDate.now()).getYears(), code.getAge());

        // A second malformed code is refused at construction.
        assertThrows(DomainValidationException.class, () -> new IdentityCode("110105194913310010"));
        // Through nullable, the failure still arrives as a BoundsContextException carrying the
        // format message.
        BoundsContextException wrapped = assertThrows(BoundsContextException.class, () -> GenericValueObject.nullable("123", IdentityCode.class));
        assertEquals("身份证号码格式不正确", wrapped.getMessage());
        // An empty identity code reports no gender rather than throwing.
        IdentityCode empty = GenericValueObject.emptiable("", IdentityCode.class);
        assertTrue(empty.isEmpty());
        assertNull(empty.getGender());
    }

    @Test
    void dictionaryValueOfFindsByValue() {
        // valueOf matches on getValue, so "0" finds OFF.
        assertEquals(Status.OFF, DictionaryValueObject.valueOf("0", Status.values()));
        assertEquals("状态的值不合规", assertThrows(DomainValidationException.class, () -> DictionaryValueObject.valueOf("9", Status.values())).getMessage());
        // With the extra true argument, an unknown value gives null instead of throwing.
        assertNull(DictionaryValueObject.valueOf("9", Status.values(), true));
    }

    @Test
    void identitiesFillBlankValues() {
        // A blank value is replaced by a 32-character lowercase hex id, while a non-blank one is
        // kept.
        assertTrue(new UUIDIdentity(" ").getValue().matches("[0-9a-f]{32}"));
        assertEquals("abc", new UUIDIdentity("abc").getValue());
        // nullable on empty input gives an object whose value is null, not null itself.
        assertNull(UUIDIdentity.nullable("", UUIDIdentity.class).getValue());

        // The generator returns 10101, which is zero-padded to 7 digits after the prefix: SGH plus
        // 0010101.
        assertEquals("SGH0010101", new RuleSequenceIdentity(null, "SGH", 7, name -> 10101).getValue());
        // A given value is kept as is.
        assertEquals("SGH1", new RuleSequenceIdentity("SGH1", "SGH", 7, name -> 2).getValue());

        // OrderId fills an empty value the same way UUIDIdentity does.
        assertTrue(new OrderId("").getValue().matches("[0-9a-f]{32}"));
        assertEquals(new OrderId("o1"), new OrderId("o1"));

        // A null parent id counts as root, and root builds a parent id whose value is "0".
        assertTrue(new ParentId(null).isRoot());
        assertEquals("0", GenericParentId.root(ParentId.class).getValue());
    }

    @Test
    void equalValuesMatchInHashSetsAndEmptyValuesCompare() {
        // equals and hashCode agree on the value for each type, so duplicates collapse in a
        // HashSet.
        assertEquals(1, new HashSet<>(List.of(new Username("a"), new Username("a"))).size());
        assertEquals(1, new HashSet<>(List.of(new UUIDIdentity("a"), new UUIDIdentity("a"))).size());
        assertEquals(1, new HashSet<>(List.of(new OrderId("o1"), new OrderId("o1"))).size());
        assertEquals(1, new HashSet<>(List.of(new ParentId("p"), new ParentId("p"))).size());

        // An empty object compares unequal to one holding a value, without throwing on the null
        // inside.
        assertFalse(UUIDIdentity.nullable("", UUIDIdentity.class).equals(new UUIDIdentity("a")));
        assertFalse(GenericValueObject.emptiable("", Username.class).equals(new Username("a")));
    }
}
