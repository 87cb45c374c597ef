/*
 * Lets an object report itself empty when every reference it lists through emptiableReferences is
 * null, empty, or a nested Emptiable that is itself empty.
 */
package xyz.calmevik.support.mixin;

import xyz.calmevik.support.util.ObjectUtils;

public interface Emptiable {

    /**
     * 判断当前对象是否为空
     *
     * @return 空为true
     */
    default boolean isEmpty() {

        Object[] objects = emptiableReferences();
        // A null array, or one that ObjectUtils reports as empty, yields false rather than true.
        if (isEmpty(objects)) {
            return false;
        }
        int count = 0;
        for (Object obj : objects) {
            if (isEmpty(obj)) {
                count++;
            }
        }
        return count == objects.length;
    }

    /**
     * 判断目标对象是否为空
     *
     * @param obj 目标对象
     * @return true为空
     */
    private boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof Emptiable) {
            return ((Emptiable) obj).isEmpty();
        }
        return ObjectUtils.isEmpty(obj);
    }

    /**
     * 获取当前对象中所有可判定为空的对象的引用<br/>
     * 空数组将返回false
     *
     * @return 可判定为空的对象数组
     */
    Object[] emptiableReferences();

}
