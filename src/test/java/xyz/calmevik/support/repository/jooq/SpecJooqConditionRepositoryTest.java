/*
 * Checks that SpecJooqConditionRepository turns a specification tree into one jOOQ Condition
 * through registered condition classes. Also checks that it builds LimitArgs from a Limit.
 * Conditions are rendered inline to SQL text for comparison.
 */
package xyz.calmevik.support.repository.jooq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.jooq.Condition;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.junit.jupiter.api.Test;

import xyz.calmevik.jooq.dao.LimitArgs;
import xyz.calmevik.support.designpattern.specification.CompositeSpecification;
import xyz.calmevik.support.designpattern.specification.Specification;
import xyz.calmevik.support.repository.Limit;

class SpecJooqConditionRepositoryTest {

    public static class NameIs extends CompositeSpecification<Object> {
        final String name;

        NameIs(String name) {
            this.name = name;
        }

        @Override
        public boolean isSatisfiedBy(Object candidate) {
            // Always true: only the mapping to SQL matters here, not in-memory checks.
            return true;
        }
    }

    public static class NameIsCondition extends SpecJooqCondition<NameIs> {
        public NameIsCondition(NameIs spec) {
            super(spec);
        }

        @Override
        public Condition toCondition() {
            return DSL.field("name").eq(spec.name);
        }
    }

    static class UserRepository extends SpecJooqConditionRepository {
        UserRepository() {
            super(List.of(NameIsCondition.class));
        }
    }

    private final UserRepository repository = new UserRepository();

    /**
     * Inline rendering writes bound values into the text, so the expected strings can include 'a'
     * and 'b'.
     */
    private static String sql(Condition condition) {
        return DSL.using(SQLDialect.DEFAULT).renderInlined(condition);
    }

    @Test
    void specificationTreeMapsToOneCondition() {
        Specification<Object> spec = Specification.spec().and(new NameIs("a")).or(new NameIs("b"));
        // An or chain starting from spec() renders as just the two leaves, so the empty starting
        // spec adds no condition.
        assertEquals("(name = 'a' or name = 'b')", sql(repository.mapToJooqCondition(spec)));
        assertEquals("(name = 'a' and name = 'b')", sql(repository.mapToJooqCondition(new NameIs("a").and(new NameIs("b")))));
        // Combining two empty specs maps to noCondition.
        assertEquals(DSL.noCondition(), repository.mapToJooqCondition(Specification.spec().or(Specification.spec())));
    }

    @Test
    void unmappedSpecificationIsRefused() {
        // Mapping fails for a tree containing a not, which has no mapping registered here.
        assertThrows(SpecJooqConditionMappingException.class,
                () -> repository.mapToJooqCondition(Specification.spec().not(new NameIs("a"))));
    }

    @Test
    void limitArgsCarryOffsetAndRows() {
        LimitArgs args = repository.buildLimitArgs(Limit.build(20, 5));
        assertEquals(20, args.getOffset());
        assertEquals(5, args.getRows());
        // A null Limit gives null LimitArgs.
        assertNull(repository.buildLimitArgs(null));
    }
}
