/*
 * Runs three library paths end to end and prints each result. A specification tree built from name
 * checks becomes one jOOQ condition, through a repository that registers a condition class for
 * each leaf type. A paged query becomes a Limit whose offset and row count slice an in-memory
 * list, and that slice is wrapped into a response body. A Basic authorization header becomes a
 * client id and secret.
 */
package xyz.calmevik.support.example;

import java.util.List;

import org.jooq.Condition;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;

import xyz.calmevik.support.application.PaginationCondition;
import xyz.calmevik.support.application.PaginationResult;
import xyz.calmevik.support.auth.BasicToken;
import xyz.calmevik.support.auth.Client;
import xyz.calmevik.support.designpattern.specification.CompositeSpecification;
import xyz.calmevik.support.designpattern.specification.Specification;
import xyz.calmevik.support.ohs.OHSSupport;
import xyz.calmevik.support.ohs.ResourceResponseBody;
import xyz.calmevik.support.repository.Limit;
import xyz.calmevik.support.repository.jooq.SpecJooqCondition;
import xyz.calmevik.support.repository.jooq.SpecJooqConditionRepository;

/**
 * The library used as a caller uses it; run with {@code mvn -q test-compile exec:java}.
 */
public class Example implements OHSSupport {

    /**
     * Leaf specification that compares the candidate to a fixed name; equals is called on the
     * stored name, so a null candidate gives false.
     */
    public static class NameIs extends CompositeSpecification<String> {
        final String name;

        NameIs(String name) {
            this.name = name;
        }

        @Override
        public boolean isSatisfiedBy(String candidate) {
            return name.equals(candidate);
        }
    }

    /**
     * Turns a NameIs leaf into a SQL equality on a column called name, reading the name from the
     * wrapped spec.
     */
    public static class NameIsCondition extends SpecJooqCondition<NameIs> {
        public NameIsCondition(NameIs spec) {
            super(spec);
        }

        @Override
        public Condition toCondition() {
            return DSL.field("name").eq(spec.name);
        }
    }

    /**
     * Only NameIs leaves have a registered mapping in this repository.
     */
    static class UserRepository extends SpecJooqConditionRepository {
        UserRepository() {
            super(List.of(NameIsCondition.class));
        }
    }

    static class UserQuery extends PaginationCondition {
    }

    public static void main(String[] args) {
        // The chain starts from Specification.spec() and combines two NameIs leaves with and, then
        // or.
        Specification<String> spec = Specification.<String>spec().and(new NameIs("ann")).or(new NameIs("bob"));
        Condition condition = new UserRepository().mapToJooqCondition(spec);
        System.out.println("Condition: " + DSL.using(SQLDialect.DEFAULT).renderInlined(condition));

        UserQuery query = new UserQuery();
        // Paging must be switched on, or the page number and size set below are not used.
        query.setPage(true);
        query.setPageNumber(2);
        query.setPageSize(2);
        // Page 2 of size 2 gives offset (2 - 1) * 2 = 2 and 2 rows.
        Limit limit = Limit.with(query);
        List<String> users = List.of("ann", "bob", "cid", "dan", "eve");
        // subList(2, 4) takes the third and fourth users; the end index must not pass the list
        // size of 5.
        List<String> page = users.subList(limit.getOffset(), limit.getOffset() + limit.getRows());
        // The total is the full list size, not the slice size, so the page count covers every
        // user.
        ResourceResponseBody body = new Example().resourceResponseBody(() -> PaginationResult.build(page, users.size(), query));
        System.out.println("Response: code=" + body.getCode() + " data=" + body.getData());

        Client client = Client.fromBasicToken(new BasicToken("Basic YXBwOnNlY3JldA=="));
        System.out.println("Client: id=" + client.getId() + " secret=" + client.getSecret());
    }
}
