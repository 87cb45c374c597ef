/*
 * Base for single-value domain objects that reject empty values on construction and compare by
 * value. The public constructor throws a DomainValidationException that names the subclass by its
 * Name annotation or its simple class name. The protected no-argument constructor lets subclasses
 * build an empty instance. The static helpers construct subclasses reflectively: nullable returns
 * null for empty input, and emptiable uses the no-argument constructor for values that
 * ObjectUtils.isEmptyWithoutNull accepts.
 */
package xyz.calmevik.support.domain;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.calmevik.support.exception.BoundsContextException;
import xyz.calmevik.support.exception.DomainValidationException;
import xyz.calmevik.support.util.ObjectUtils;

/**
 * 泛化值对象抽象
 * <p>
 * 此抽象的作用减少冗余代码的编写，简化以String等作为基本数据类型对象的构建 构建静态方法的定义，只作简单封装作用
 * <p>
 * nullable、emptiable静态方法用来帮助构建值对象实体，方便外部调用
 *
 */
public abstract class GenericValueObject<T> implements Serializable {

    /**
     * 值对象的展示名称，用于校验失败时的提示信息
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Name {
        String value();
    }

    protected T value;

    /**
     * 供子类构建空值对象使用
     */
    protected GenericValueObject() {
    }

    /**
     * 创建一个值对象
     * <p>
     * 值对象一旦创建，其值就不能改变，要想改变，就丢弃原值对象，重新创建一个值对象
     *
     * @param value 值
     */
    public GenericValueObject(T value) {
        // An empty value on a class annotated Name("X") throws with the message "X的值不能为空".
        if (ObjectUtils.isEmpty(value)) {
            Name nameAnnotation = this.getClass().getAnnotation(Name.class);
            String displayName = (nameAnnotation != null ? nameAnnotation.value() : this.getClass().getSimpleName());
            throw new DomainValidationException(String.format("%s的值不能为空", displayName));
        }
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public boolean isEmpty() {
        return ObjectUtils.isEmpty(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality accepts any subclass, so two different value object types holding equal values
        // are equal.
        if (obj instanceof GenericValueObject) {
            GenericValueObject<?> other = (GenericValueObject<?>) obj;
            return Objects.equals(this.value, other.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @SuppressWarnings("DuplicatedCode")
    public static <V, T extends GenericValueObject<V>> T nullable(V value, Class<T> callerClass) {
        if (ObjectUtils.isEmpty(value)) {
            return null;
        }
        try {
            // The constructor is looked up by the value's runtime class, so the subclass needs a
            // public constructor with exactly that parameter type.
            return callerClass.getConstructor(value.getClass()).newInstance(value);
        } catch (Exception e) {
            // Reflection wraps the constructor's own exception, so when the wrapper has no message
            // the cause's message is used instead.
            String message = Optional.ofNullable(e.getMessage()).orElseGet(() -> e.getCause().getMessage());
            throw new BoundsContextException(message, e.getCause());
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(GenericValueObject.class);

    @SuppressWarnings("DuplicatedCode")
    public static <V, T extends GenericValueObject<V>> T emptiable(V value, Class<T> callerClass) {
        try {
            if (ObjectUtils.isEmptyWithoutNull(value)) {
                return callerClass.getConstructor().newInstance();
            }
        } catch (Exception e) {
            LOGGER.error("构建可为空的值对象异常", e);
        }
        // Values not accepted above, and an empty construction that failed and was logged, fall
        // through to nullable.
        return nullable(value, callerClass);
    }

}
