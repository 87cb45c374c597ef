/*
 * Checks the defaults BasicRepository gives on top of a minimal in-memory implementation:
 * findAllBy with only a specification, getIdValue, and Limit's fallback values. Names records the
 * last Limit passed in, so the test can see what the one-argument findAllBy forwards.
 */
package xyz.calmevik.support.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import xyz.calmevik.support.designpattern.specification.CompositeSpecification;
import xyz.calmevik.support.designpattern.specification.Specification;
import xyz.calmevik.support.domain.UUIDIdentity;

class RepositoryTest {

    static class Names implements BasicRepository<String, UUIDIdentity> {
        final List<String> names = new ArrayList<>(List.of("ann", "bob", "amy"));
        /**
         * Starts non-null, so reading null after the call shows findAllBy forwarded a null limit.
         */
        Limit lastLimit = Limit.build(5);

        @Override
        public void save(String name) {
            names.add(name);
        }

        @Override
        public String findBy(UUIDIdentity id) {
            return null;
        }

        @Override
        public boolean existsBy(UUIDIdentity id) {
            return false;
        }

        @Override
        public void deleteBy(UUIDIdentity id) {
        }

        @Override
        public ListResult<String> findAllBy(Specification<String> spec, Limit limit) {
            lastLimit = limit;
            List<String> found = names.stream().filter(spec::isSatisfiedBy).collect(Collectors.toList());
            // The total equals the match count because nothing is paged here.
            return ListResult.build(found, found.size());
        }
    }

    static class StartsWithA extends CompositeSpecification<String> {
        @Override
        public boolean isSatisfiedBy(String candidate) {
            return candidate.startsWith("a");
        }
    }

    @Test
    void findAllBySpecIsUnlimited() {
        Names repository = new Names();
        ListResult<String> result = repository.findAllBy(Specification.<String>spec().and(new StartsWithA()));
        assertEquals(List.of("ann", "amy"), result.getList());
        assertEquals(2, result.getTotal());
        // The one-argument form passed a null limit.
        assertNull(repository.lastLimit);

        assertEquals("abc", repository.getIdValue(new UUIDIdentity("abc")));
        // A null id gives a null value instead of throwing.
        assertNull(repository.getIdValue(null));
    }

    @Test
    void limitBuildFallsBackToDefaults() {
        // A negative offset becomes 0, and zero rows becomes 10.
        Limit limit = Limit.build(-5, 0);
        assertEquals(0, limit.getOffset());
        assertEquals(10, limit.getRows());
        // A one-argument build with 30 still gives 10 rows.
        assertEquals(10, Limit.build(30).getRows());
        // A null query gives offset 0.
        assertEquals(0, Limit.with(null).getOffset());
    }
}
