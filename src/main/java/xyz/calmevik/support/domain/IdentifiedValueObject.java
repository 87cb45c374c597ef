/*
 * Value object whose identity is a UUID-backed string, with equality and hash code based only on
 * that string. The wrapped UUIDIdentity generates a fresh 32-character id when the given value is
 * blank and keeps the given value otherwise.
 */
package xyz.calmevik.support.domain;

import java.io.Serializable;
import java.util.Objects;

import xyz.calmevik.support.mixin.Changeable;

/**
 * 标识值对象
 *
 */
public abstract class IdentifiedValueObject extends Changeable implements Serializable {

    private final UUIDIdentity uuidIdentity;

    /**
     * 构建带有标识的值对象
     *
     * @param value 标识值,该值为空或空白，不使用给定值，直接生成新值
     */
    public IdentifiedValueObject(String value) {
        this.uuidIdentity = new UUIDIdentity(value);
    }

    public String getValue() {
        return uuidIdentity.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IdentifiedValueObject) {
            IdentifiedValueObject other = (IdentifiedValueObject) obj;
            // Any subclass with the same id string counts as equal.
            return this.getValue().equals(other.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.getValue());
    }

}
