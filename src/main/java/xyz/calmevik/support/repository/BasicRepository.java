package xyz.calmevik.support.repository;

import java.util.Optional;

import xyz.calmevik.support.designpattern.specification.Specification;
import xyz.calmevik.support.domain.UUIDIdentity;

public interface BasicRepository<T, I> {
    /**
     * save entity to persistent store
     *
     * @param t the entity waiting to save
     */
    void save(T t);

    /**
     * find a entity on given identifier
     *
     * @param i the identifier
     * @return a entity
     */
    T findBy(I i);

    /**
     * exists an entity associated given identifier
     *
     * @param i the identifier
     * @return true if exists
     */
    boolean existsBy(I i);

    /**
     * delete a entity associated given identifier
     *
     * @param i the identifier
     */
    void deleteBy(I i);

    /**
     * find all fulfill entities in the repository
     *
     * @param spec specify to the search condition
     * @return results
     */
    default ListResult<T> findAllBy(Specification<T> spec) {
        // Passes a null limit for an unpaged search, so implementations must accept null.
        return findAllBy(spec, null);
    }

    /**
     * find all fulfill entities in the repository
     * use paging according to limit
     *
     * @param spec  specify the search condition
     * @param limit limit the results
     * @return results
     */
    ListResult<T> findAllBy(Specification<T> spec, Limit limit);

    /**
     * get String value of a identifier
     *
     * @param id the identifier
     * @return a string value
     */
    default String getIdValue(UUIDIdentity id) {
        // A null identifier yields null instead of throwing.
        return Optional.ofNullable(id).map(UUIDIdentity::getValue).orElse(null);
    }
}
