/*
 * Checks how a left-to-right chain of combinators evaluates on integers. After the starting
 * spec(), the chain reads ((and above 10) and not above 20) or above 100. So 15 passes, 5 fails
 * the first bound, 50 is excluded by the not, and 150 passes through the or.
 */
package xyz.calmevik.support.designpattern.specification;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SpecificationTest {

    static class Above extends CompositeSpecification<Integer> {
        private final int bound;

        Above(int bound) {
            this.bound = bound;
        }

        @Override
        public boolean isSatisfiedBy(Integer candidate) {
            // candidate is unboxed here, so a null Integer would throw.
            return candidate > bound;
        }
    }

    @Test
    void chainedSpecificationsAreEvaluated() {
        Specification<Integer> spec = Specification.<Integer>spec().and(new Above(10)).not(new Above(20)).or(new Above(100));
        assertTrue(spec.isSatisfiedBy(15));
        assertFalse(spec.isSatisfiedBy(5));
        assertFalse(spec.isSatisfiedBy(50));
        assertTrue(spec.isSatisfiedBy(150));
    }
}
