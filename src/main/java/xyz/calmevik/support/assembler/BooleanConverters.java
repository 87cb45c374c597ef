/*
 * MapStruct-qualified conversions between Boolean and the strings "1" and "0".
 */
package xyz.calmevik.support.assembler;

import xyz.calmevik.support.assembler.stereotype.BooleanConverter;
import xyz.calmevik.support.assembler.stereotype.BooleanToString;
import xyz.calmevik.support.assembler.stereotype.StringToBoolean;

@BooleanConverter
public class BooleanConverters {




    @BooleanToString
    public String booleanToString(Boolean value) {
        if (value == null) {
            // Null is written as "0".
            value = Boolean.FALSE;
        }
        return value ? "1" : "0";
    }

    @StringToBoolean
    public Boolean stringToBoolean(String value) {
        // Only exactly "1" gives true; null, "0" and "true" all give false.
        return "1".equals(value);
    }




}
