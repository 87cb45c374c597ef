package xyz.calmevik.support.util;

import java.util.Collection;
import java.util.Map;

/**
 * <p>
 * 集合工具类
 * </p>
 *
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * 判断集合为null或空.
     *
     * @param collection 集合
     * @return 是否为空
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断Map为null或空.
     *
     * @param map Map
     * @return 是否为空
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
