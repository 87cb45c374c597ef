/*
 * Inverts the wrapped specification's result; CompositeSpecification.not builds one as the right
 * side of an AndSpecification.
 */
package xyz.calmevik.support.designpattern.specification;

/**
 * not规约，被包装的规约不满足即满足
 *
 */
public class NotSpecification<T> extends CompositeSpecification<T> {

    private final Specification<T> specification;

    public NotSpecification(Specification<T> specification) {
        this.specification = specification;
    }

    @Override
    public boolean isSatisfiedBy(T candidate) {
        return !specification.isSatisfiedBy(candidate);
    }

}
