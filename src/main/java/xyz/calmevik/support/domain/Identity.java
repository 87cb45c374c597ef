package xyz.calmevik.support.domain;

import java.io.Serializable;

/**
 * 身份标识
 * <p>
 * 用来标识领域模型，可以是实体，也可是值对象
 *
 */
public interface Identity<T> extends Serializable {

    /**
     * 标识的值
     *
     * @return 标识例如：UUID,序列
     */
    T getValue();

    /**
     * 标识使用的值是否为空
     *
     * @return true:为空，false:不为空
     */
    boolean isEmpty();

}
