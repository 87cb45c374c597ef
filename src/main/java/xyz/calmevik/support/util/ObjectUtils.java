/*
 * Emptiness checks across common container types. isEmpty adds the null case on top of
 * isEmptyWithoutNull, which tests character sequences, collections, maps and arrays in turn.
 */
package xyz.calmevik.support.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * <p>
 * 对象工具类
 * </p>
 *
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * 判断对象为空: null、空字符序列、空数组、空集合或空Map.
     *
     * @param object 对象
     * @return 是否为空
     */
    public static boolean isEmpty(Object object) {
        return object == null || isEmptyWithoutNull(object);
    }

    /**
     * 判断对象不为null且为空.
     *
     * @param object 对象
     * @return 是否为非null的空对象
     */
    public static boolean isEmptyWithoutNull(Object object) {
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Null fails every instanceof above and is stopped here, so it gives false.
        // Array.getLength also handles primitive arrays, so new int[0] counts as empty, and any
        // other object, such as an Integer, gives false.
        return object != null && object.getClass().isArray() && Array.getLength(object) == 0;
    }
}
