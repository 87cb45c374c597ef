/*
 * Gives every subclass the combinators by placing itself as the left operand, so chains nest left
 * to right: a.and(b).or(c) means (a and b) or c.
 */
package xyz.calmevik.support.designpattern.specification;

/**
 * 组合规约抽象
 * <p>
 * 实现and、or、not操作，子类只需实现规约检查
 *
 */
public abstract class CompositeSpecification<T> implements Specification<T> {

    @Override
    public Specification<T> and(Specification<T> specification) {
        return new AndSpecification<>(this, specification);
    }

    @Override
    public Specification<T> or(Specification<T> specification) {
        return new OrSpecification<>(this, specification);
    }

    @Override
    public Specification<T> not(Specification<T> specification) {
        // not is an and-not: a.not(b) holds when a holds and b does not, rather than negating a.
        return new AndSpecification<>(this, new NotSpecification<>(specification));
    }

}
