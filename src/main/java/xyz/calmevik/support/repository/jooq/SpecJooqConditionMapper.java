/*
 * Recursively translates a Specification tree into a single jOOQ Condition. And/Or nodes are split
 * through their left and right properties, and each side is translated on its own before the
 * results are joined. Any other spec goes to the SpecJooqConditionMappings that the implementer
 * declares. A missing mapping raises SpecJooqConditionMappingException.
 */
package xyz.calmevik.support.repository.jooq;

import java.util.Optional;

import jodd.bean.BeanUtil;

import org.jooq.Condition;
import org.jooq.impl.DSL;

import xyz.calmevik.support.designpattern.specification.AndSpecification;
import xyz.calmevik.support.designpattern.specification.NoSpecification;
import xyz.calmevik.support.designpattern.specification.OrSpecification;
import xyz.calmevik.support.designpattern.specification.Specification;
import xyz.calmevik.support.util.Assert;

/**
 * Specification对应的jooq查询条件映射器.
 */
public interface SpecJooqConditionMapper {

    /**
     * Specification对应的jooq查询条件.
     *
     * @param spec 规格说明
     * @return jooq查询条件
     */
    default Condition mapToJooqCondition(Specification<?> spec) {
        if (spec != null) {
            if (spec instanceof NoSpecification) {
                return DSL.noCondition();
            }
            // 明确的符合规范 - And或Or
            if (spec instanceof AndSpecification || spec instanceof OrSpecification) {
                // Reads left and right through Jodd's declared BeanUtil, so the And/Or classes
                // must have properties with exactly these names.
                var declared = BeanUtil.declared;
                Specification<?> leftSpec = (Specification<?>) declared.getProperty(spec, "left");
                Specification<?> rightSpec = (Specification<?>) declared.getProperty(spec, "right");
                Condition left = mapToJooqCondition(leftSpec);
                Condition right = mapToJooqCondition(rightSpec);
                // A side that maps to noCondition is dropped rather than joined, so And(NoSpec, X)
                // yields just X. When both sides are empty, control falls through to the
                // noCondition at the end.
                if (nonNoCondition(left) && nonNoCondition(right)) {
                    return spec instanceof AndSpecification ? left.and(right) : left.or(right);
                }
                if (nonNoCondition(left)) {
                    return left;
                }
                if (nonNoCondition(right)) {
                    return right;
                }
            } else {// 非Spec关系运算
                // A null mappings object, and a spec with no registered or no instantiable
                // mapping, both give null here. The assertion then turns that null into a
                // SpecJooqConditionMappingException naming the spec class.
                Condition condition = Optional.ofNullable(declareSpecJooqConditionMappings()).map(m -> m.toCondition(spec)).orElse(null);
                Assert.notNull(condition, String.format("没有找到[%s]的SpecJooqCondition", spec.getClass().getName()), SpecJooqConditionMappingException.class);
                return condition;
            }
        }
        return DSL.noCondition();
    }

    /**
     * 声明Spec与jooq查询条件的映射.
     *
     * @return SpecJooqConditionMappings
     */
    SpecJooqConditionMappings declareSpecJooqConditionMappings();

    /**
     * Recognises the empty condition by the simple name of its runtime class.
     */
    private boolean nonNoCondition(Condition condition) {
        return !"NoCondition".equals(condition.getClass().getSimpleName());
    }
}
