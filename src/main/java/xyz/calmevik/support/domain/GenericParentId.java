/*
 * Parent reference for self-referencing tree nodes, where the string "0" marks a child of the
 * root. The constructor normalises blank input to that marker, so isRoot, equals and hashCode all
 * compare the normalised value. root builds a subclass instance reflectively with the same marker.
 */
package xyz.calmevik.support.domain;

import java.io.Serializable;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.calmevik.support.util.StringUtils;

/**
 * 父级的标识抽象
 * <p>
 * 用来帮助实现自关联的树形结构
 * <p>
 * value为空等于是root节点的子节点
 *
 */
public abstract class GenericParentId implements Serializable {

    private final String value;

    public GenericParentId(String value) {
        // A blank value becomes "0", so the resulting parent equals the one built by root(...).
        if (StringUtils.isBlank(value)) {
            value = ROOT_VALUE;
        }
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * 是否是root节点
     *
     * @return true:是，false:不是
     */
    public boolean isRoot() {
        return ROOT_VALUE.equals(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GenericParentId) {
            GenericParentId other = (GenericParentId) obj;
            // Equality ignores the concrete subclass: two different parent id types with the same
            // value are equal.
            return this.value.equals(other.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    private static final String ROOT_VALUE = "0";

    private static final Logger LOGGER = LoggerFactory.getLogger(GenericParentId.class);

    /**
     * 构建root父级节点数据模型对象
     *
     * @param callerClass 可以是子类.class
     * @param <T>         泛型
     * @return root父级id
     */
    public static <T extends GenericParentId> T root(Class<T> callerClass) {
        try {
            // Needs a public constructor taking one String; any reflection failure is logged and
            // null is returned.
            return callerClass.getConstructor(String.class).newInstance(ROOT_VALUE);
        } catch (Exception e) {
            LOGGER.error("构建根父级id异常", e);
        }
        return null;
    }

}
