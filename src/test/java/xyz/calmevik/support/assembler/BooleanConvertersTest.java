/*
 * Checks that a MapStruct mapper using BooleanConverters turns a Boolean into a string and back.
 * The two qualifier annotations on each mapping pick the converter method. Account holds the
 * Boolean side and AccountRow the string side.
 */
package xyz.calmevik.support.assembler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

import xyz.calmevik.support.assembler.stereotype.BooleanConverter;
import xyz.calmevik.support.assembler.stereotype.BooleanToString;
import xyz.calmevik.support.assembler.stereotype.Default;
import xyz.calmevik.support.assembler.stereotype.StringToBoolean;

class BooleanConvertersTest {

    public static class Account {
        private Boolean enabled;

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Immutable row with two constructors. The no-argument one leaves the unset marker, so the
     * mapper must pick the other one.
     */
    public static class AccountRow {
        private final String enabled;

        public AccountRow() {
            this.enabled = "unset";
        }

        /**
         * MapStruct treats an annotation named Default as marking the constructor to use, so
         * mapping fills enabled through this one.
         */
        @Default
        public AccountRow(String enabled) {
            this.enabled = enabled;
        }

        public String getEnabled() {
            return enabled;
        }
    }

    @Mapper(uses = BooleanConverters.class)
    public interface AccountMapper {
        /**
         * MapStruct picks a method only when it carries both qualifiers, so this pair selects the
         * Boolean-to-String direction.
         */
        @Mapping(target = "enabled", qualifiedBy = {BooleanConverter.class, BooleanToString.class})
        AccountRow toRow(Account account);

        @Mapping(target = "enabled", qualifiedBy = {BooleanConverter.class, StringToBoolean.class})
        Account toAccount(AccountRow row);
    }

    @Test
    void mapperConvertsBooleansThroughQualifiers() {
        AccountMapper mapper = Mappers.getMapper(AccountMapper.class);
        Account account = new Account();
        account.setEnabled(true);
        assertEquals("1", mapper.toRow(account).getEnabled());
        account.setEnabled(null);
        // A null Boolean maps to "0" rather than to a null string.
        assertEquals("0", mapper.toRow(account).getEnabled());

        assertTrue(mapper.toAccount(new AccountRow("1")).getEnabled());
        // Only "1" reads as true; the text "true" maps to false.
        assertFalse(mapper.toAccount(new AccountRow("true")).getEnabled());
    }
}
