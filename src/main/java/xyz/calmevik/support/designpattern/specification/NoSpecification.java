/*
 * Specification that accepts every candidate; Specification.spec() returns it as the neutral
 * starting point for composing rules.
 */
package xyz.calmevik.support.designpattern.specification;

/**
 * 恒为true的规约实现
 *
 */
public class NoSpecification<T> extends CompositeSpecification<T> {

    @Override
    public boolean isSatisfiedBy(T candidate) {
        return true;
    }

}
