/*
 * Base repository that builds its spec-to-condition mappings once, from the condition classes
 * passed to its constructor. It serves them to the inherited mapToJooqCondition.
 */
package xyz.calmevik.support.repository.jooq;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import xyz.calmevik.jooq.dao.LimitArgs;
import xyz.calmevik.support.repository.Limit;

/**
 * <p>
 * 基于SpecJooqCondition的Repository
 * </p>
 *
 */
public abstract class SpecJooqConditionRepository implements SpecJooqConditionMapper {

    private final SpecJooqConditionMappings conditionMappings;

    protected SpecJooqConditionRepository(List<Class<? extends SpecJooqCondition>> conditionClasses) {
        var builder = SpecJooqConditionMappings.builder();
        // A null list yields empty mappings, so any spec other than And/Or/No later fails the
        // mapping assertion.
        Optional.ofNullable(conditionClasses).orElse(Collections.emptyList())
                .forEach(builder::mapping);
        this.conditionMappings = builder.build();
    }

    @Override
    public SpecJooqConditionMappings declareSpecJooqConditionMappings() {
        return conditionMappings;
    }

    protected LimitArgs buildLimitArgs(Limit limit) {
        // A null Limit gives null LimitArgs; otherwise offset and rows are passed through
        // unchanged.
        return Optional.ofNullable(limit).map(m -> LimitArgs.build(m.getOffset(), m.getRows())).orElse(null);
    }
}
