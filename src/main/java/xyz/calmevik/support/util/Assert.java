package xyz.calmevik.support.util;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import xyz.calmevik.support.exception.BoundsContextException;

/**
 * <p>
 * 断言工具类， 用以辅助代码合法性的验证.
 * </p>
 */
public final class Assert {

    private Assert() {
    }

    /**
     * 校验【表达式】为true，否则抛出异常.
     *
     * @param expression 表达式
     * @param message    错误消息
     */
    public static void isTrue(boolean expression, String message) {
        // A null exception class means a BoundsContextException is thrown.
        isTrue(expression, message, null);
    }


    /**
     * 校验【表达式】为true，否则抛出异常.
     *
     * @param expression     表达式
     * @param message        错误消息
     * @param exceptionClass 异常Class
     * @param <T>            异常Class的范型
     */
    public static <T extends RuntimeException> void isTrue(boolean expression, String message, Class<T> exceptionClass) {
        if (!expression) {
            // A blank message, meaning null, empty or whitespace only, is replaced by the default
            // text.
            message = StringUtils.isBlank(message) ? "表达式必须为真" : message;
            throw newException(exceptionClass, message);
        }
    }

    /**
     * 校验对象【obj】不为空，否则抛出异常.
     *
     * @param object  对象
     * @param message 错误消息
     */
    public static void notNull(Object object, String message) {
        notNull(object, message, null);
    }

    /**
     * 校验对象【obj】不为空，否则抛出异常.
     *
     * @param object         对象
     * @param message        错误消息
     * @param exceptionClass 异常Class
     * @param <T>            异常Class范型
     */
    public static <T extends RuntimeException> void notNull(Object object, String message, Class<T> exceptionClass) {
        if (Objects.isNull(object)) {
            message = StringUtils.isBlank(message) ? "对象不能为空" : message;
            throw newException(exceptionClass, message);
        }
    }

    /**
     * 检验文本不为null/空/所有字符均为空，否则抛出异常.
     *
     * @param text    文本
     * @param message 错误消息
     */
    public static void hasText(String text, String message) {
        hasText(text, message, null);
    }

    /**
     * 检验文本不为null/空/所有字符均为空，否则抛出异常.
     *
     * @param text           文本
     * @param message        错误消息
     * @param exceptionClass 异常Class
     * @param <T>            异常Class范型
     */
    public static <T extends RuntimeException> void hasText(String text, String message, Class<T> exceptionClass) {
        // Null, empty and whitespace-only text all fail this check.
        if (StringUtils.isBlank(text)) {
            message = StringUtils.isBlank(message) ? "文本不能为空" : message;
            throw newException(exceptionClass, message);
        }
    }

    /**
     * 校验【集合】类型对象collection不为空，否则抛出异常.
     *
     * @param collection 集合
     * @param message    错误消息
     */
    public static void notEmpty(Collection<?> collection, String message) {
        notEmpty(collection, message, null);
    }

    /**
     * 校验【集合】类型对象collection不为空，否则抛出异常.
     *
     * @param collection     集合
     * @param message        错误消息
     * @param exceptionClass 异常Class
     * @param <T>            异常Class范型
     */
    public static <T extends RuntimeException> void notEmpty(Collection<?> collection, String message, Class<T> exceptionClass) {
        if (CollectionUtils.isEmpty(collection)) {
            message = StringUtils.isBlank(message) ? "集合不能为空" : message;
            throw newException(exceptionClass, message);
        }
    }

    /**
     * 校验【集合】类型对象map不为空，否则抛出异常.
     *
     * @param map     Map
     * @param message 错误消息
     */
    public static void notEmpty(Map<?, ?> map, String message) {
        notEmpty(map, message, null);
    }

    /**
     * 校验【集合】类型对象map不为空，否则抛出异常.
     *
     * @param map            Map
     * @param message        错误消息
     * @param exceptionClass 异常Class
     * @param <T>            异常Class范型
     */
    public static <T extends RuntimeException> void notEmpty(Map<?, ?> map, String message, Class<T> exceptionClass) {
        if (CollectionUtils.isEmpty(map)) {
            message = StringUtils.isBlank(message) ? "map不能为空" : message;
            throw newException(exceptionClass, message);
        }
    }

    /**
     * The exception class needs a public String constructor. If the class is null or reflection
     * fails, the stack trace is printed and a BoundsContextException carrying the same message is
     * returned instead, so the caller still throws, but with a different type.
     */
    private static <T extends RuntimeException> RuntimeException newException(Class<T> exceptionClass, String message) {
        if (Objects.nonNull(exceptionClass)) {
            try {
                return exceptionClass.getConstructor(String.class).newInstance(message);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        return new BoundsContextException(message);
    }
}
