/*
 * String identity that keeps a given value, generates a random UUID without dashes, or holds null.
 * The constructor chooses among these from its input. The static nullable helper turns blank input
 * into an internal marker, so the reflective construction yields a null-valued identity instead of
 * a fresh one.
 */
package xyz.calmevik.support.domain;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.UUID;

import xyz.calmevik.support.util.StringUtils;

/**
 * UUID身份标识
 *
 */
public class UUIDIdentity implements Identity<String>, RandomIdentity<String> {

    private final String value;

    public UUIDIdentity(String value) {
        // The marker string, when passed in directly, also yields a null value.
        if (NULL_VALUE_TAG.equals(value)) {
            this.value = null;
        } else {
            this.value = StringUtils.isBlank(value) ? next() : value;
        }
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean isEmpty() {
        return StringUtils.isBlank(value);
    }

    @Override
    public String next() {
        // Dashes are removed, so each generated id is 32 hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UUIDIdentity) {
            UUIDIdentity other = (UUIDIdentity) obj;
            return Objects.equals(this.value, other.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    private static final String NULL_VALUE_TAG = "#null_value#";

    /**
     * 构建值可以为空的的uuidIdentity实体
     *
     * @param value 参照值
     * @param <T>   子类
     * @return 构建的实体
     */
    public static <T extends UUIDIdentity> T nullable(String value, Class<T> callerClass) {
        if (StringUtils.isBlank(value)) {
            value = NULL_VALUE_TAG;
        }
        T t = null;
        try {
            // Requires a public String constructor; reflection failures are printed and null is
            // returned.
            t = callerClass.getConstructor(String.class)
                    .newInstance(value);
        } catch (InstantiationException | IllegalAccessException
                | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return t;
    }

}
