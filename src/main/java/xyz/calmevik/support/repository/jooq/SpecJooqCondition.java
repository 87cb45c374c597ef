/*
 * Base for classes that turn one kind of Specification into a jOOQ Condition; a subclass keeps the
 * spec it was built from and reads it in toCondition.
 */
package xyz.calmevik.support.repository.jooq;

import org.jooq.Condition;

import xyz.calmevik.support.designpattern.specification.Specification;

/**
 * Specification对应的SpecJooqCondition.
 */
public abstract class SpecJooqCondition<T extends Specification<?>> {

    protected final T spec;

    public SpecJooqCondition(T spec) {
        this.spec = spec;
    }

    /**
     * jooq查询条件.
     *
     * @return Condition
     */
    public abstract Condition toCondition();

}
