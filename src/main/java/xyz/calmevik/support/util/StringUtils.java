package xyz.calmevik.support.util;

/**
 * <p>
 * 字符工具类
 * </p>
 *
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * 判断字符串为空.
     *
     * @param string 字符串
     * @return 是否为空
     */
    public static boolean isBlank(CharSequence string) {
        return !isNotBlank(string);
    }

    /**
     * 判断字符串不为空.
     *
     * @param string 字符串
     * @return 是否不为空
     */
    public static boolean isNotBlank(CharSequence string) {
        // Whitespace-only text counts as blank, as does null.
        return string != null && !string.toString().isBlank();
    }
}
