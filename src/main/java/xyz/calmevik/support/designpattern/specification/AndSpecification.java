/*
 * Satisfied only when both wrapped specifications accept the candidate; Java's && skips the right
 * side once the left one fails.
 */
package xyz.calmevik.support.designpattern.specification;

/**
 * and规约，两者都满足即满足
 *
 */
public class AndSpecification<T> extends CompositeSpecification<T> {

    private final Specification<T> left;

    private final Specification<T> right;

    public AndSpecification(Specification<T> left, Specification<T> right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean isSatisfiedBy(T candidate) {
        return left.isSatisfiedBy(candidate) && right.isSatisfiedBy(candidate);
    }

}
