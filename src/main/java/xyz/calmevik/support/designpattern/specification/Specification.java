package xyz.calmevik.support.designpattern.specification;

/**
 * 规约接口
 * <p>
 * 用来对某个对象的状态做规约检查的接口
 *
 */
public interface Specification<T> {

    /**
     * 规约检查
     *
     * @param candidate 待检查的对象
     * @return 是否满足规约
     */
    boolean isSatisfiedBy(T candidate);

    /**
     * and 操作
     *
     * @param specification 另一个规约
     * @return 新的将两者and的规约
     */
    Specification<T> and(Specification<T> specification);

    /**
     * or 操作
     *
     * @param specification 另一个规约
     * @return 新的将两者or的规约
     */
    Specification<T> or(Specification<T> specification);

    /**
     * not 操作
     *
     * @param specification 另一个规约
     * @return 新的将两者not的规约
     */
    Specification<T> not(Specification<T> specification);

    /**
     * 构建一个规约
     *
     * @param <T> 泛型
     * @return 新构建的规约
     */
    static <T> Specification<T> spec() {
        // Starts from a specification that accepts everything; each call returns a new instance,
        // so chains never share state.
        return new NoSpecification<>();
    }

}
