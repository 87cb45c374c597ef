/*
 * Satisfied when either wrapped specification accepts the candidate; Java's || skips the right
 * side once the left one passes.
 */
package xyz.calmevik.support.designpattern.specification;

/**
 * or规约，满足其一即满足
 *
 */
public class OrSpecification<T> extends CompositeSpecification<T> {

    private final Specification<T> left;

    private final Specification<T> right;

    public OrSpecification(Specification<T> left, Specification<T> right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean isSatisfiedBy(T candidate) {
        return left.isSatisfiedBy(candidate) || right.isSatisfiedBy(candidate);
    }

}
