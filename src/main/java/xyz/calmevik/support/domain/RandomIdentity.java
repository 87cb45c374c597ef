package xyz.calmevik.support.domain;

/**
 * 随机数生成
 * <p>
 * 用来生成各个数据模型对象主键ID等唯一值
 *
 */
public interface RandomIdentity<T> {

    /**
     * 生成一个随机的数
     *
     * @return 随机数
     */
    T next();

}
