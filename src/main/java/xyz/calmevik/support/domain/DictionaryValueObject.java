/*
 * Contract for dictionary enums that expose a stored value and a display name, plus a lookup that
 * maps a raw value back to the matching enum constant. The lookup scans the given constants and
 * compares each getValue with the input. When nothing matches it either returns null or throws a
 * DomainValidationException, naming the enum through the nested Name annotation when present and
 * the class name otherwise.
 */
package xyz.calmevik.support.domain;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import xyz.calmevik.support.exception.DomainValidationException;
import xyz.calmevik.support.util.ObjectUtils;

/**
 * 字典值对象
 *
 */
public interface DictionaryValueObject {

    /**
     * 值
     *
     * @return 字典的值
     */
    String getValue();

    /**
     * 名称
     *
     * @return 字典的名称
     */
    String getName();

    /**
     * 查询enums中能与value匹配的枚举
     *
     * @param value 参照值
     * @param enums 可选枚举集合
     * @param <T>   实现DictionaryValueObject接口的枚举
     * @return 与value匹配的枚举
     */
    static <T extends Enum<T>> T valueOf(String value, Enum<T>[] enums) {
        // Strict form: an unmatched value throws rather than returning null.
        return valueOf(value, enums, false);
    }

    /**
     * 查询enums中能与value匹配的枚举
     *
     * @param value        参照值
     * @param enums        可选枚举集合
     * @param nullableFlag 当未获取到匹配的枚举时，是否允许返回null，true:返回null，false:抛出异常
     * @param <T>          实现DictionaryValueObject接口的枚举
     * @return 与value匹配的枚举
     */
    @SuppressWarnings("unchecked")
    static <T extends Enum<T>> T valueOf(String value, Enum<T>[] enums, boolean nullableFlag) {
        // Empty constants or an empty value return null even when nullableFlag is false.
        if (ObjectUtils.isEmpty(enums) || ObjectUtils.isEmpty(value)) {
            return null;
        }

        T t = null;
        for (Enum<T> e : enums) {
            // Every constant passed in must implement this interface, or the cast fails.
            DictionaryValueObject o = (DictionaryValueObject) e;
            if (o.getValue().equals(value)) {
                t = (T) o;
                break;
            }
        }
        if (t == null && !nullableFlag) {
            Class<? extends Enum> clazz = enums[0].getClass();
            Name nameAnnotation = clazz.getAnnotation(Name.class);
            throw new DomainValidationException((nameAnnotation != null ? nameAnnotation.value() : clazz.getName()) + "的值不合规");
        }
        return t;
    }

    /**
     * 名称
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @interface Name {
        String value();
    }

}
