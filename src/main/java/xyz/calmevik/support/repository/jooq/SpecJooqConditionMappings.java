/*
 * Holds a lookup from Specification class name to the SpecJooqCondition subclass that handles it.
 * The builder collects condition classes, and build() derives each key from the type argument of
 * that class's generic superclass. toCondition looks up the spec's runtime class name and
 * instantiates the matching class reflectively with the spec. It then asks that instance for the
 * Condition.
 */
package xyz.calmevik.support.repository.jooq;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.jooq.Condition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.calmevik.support.designpattern.specification.Specification;

/**
 * Spec与jooq的条件映射.
 */
public final class SpecJooqConditionMappings {

    private static final Logger LOGGER = LoggerFactory.getLogger(SpecJooqConditionMappings.class);

    /**
     * Keys are exact spec class names, so a subclass of a mapped spec does not match its parent's
     * entry.
     */
    private final Map<String, Class<? extends SpecJooqCondition>> mappings;

    private SpecJooqConditionMappings(Map<String, Class<? extends SpecJooqCondition>> mappings) {
        this.mappings = mappings;
    }

    /**
     * Spec对应的jooq查询条件.
     *
     * @param spec Specification
     * @return jooq查询条件
     */
    public Condition toCondition(Specification<?> spec) {
        return Optional.ofNullable(mappings.get(spec.getClass().getName())).map(m -> {
            try {
                // Needs a public constructor whose parameter type is exactly the spec's runtime
                // class. If there is none, or construction fails, the error is logged and null is
                // returned.
                return m.getConstructor(spec.getClass()).newInstance(spec).toCondition();
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                LOGGER.error(String.format("实例化[%s]的SpecJooqCondition异常", spec.getClass().getName()), e);
            }
            return null;
        }).orElse(null);
    }

    /**
     * 构造器.
     *
     * @return {@link SpecJooqConditionMappingsBuilder}实例
     */
    public static SpecJooqConditionMappingsBuilder builder() {
        return new SpecJooqConditionMappingsBuilder();
    }

    /**
     * {@link SpecJooqConditionMappings} 构造器.
     */
    public static class SpecJooqConditionMappingsBuilder {

        private final List<Class<? extends SpecJooqCondition>> specJooqConditionClasses = new ArrayList<>();

        /**
         * 设置映射.
         *
         * @param specJooqConditionClass 规格说明Jooq查询条件类
         * @return 实例本身
         */
        public SpecJooqConditionMappingsBuilder mapping(Class<? extends SpecJooqCondition> specJooqConditionClass) {
            // Null and repeated classes are ignored, so each class is registered once.
            if (specJooqConditionClass != null && !specJooqConditionClasses.contains(specJooqConditionClass)) {
                specJooqConditionClasses.add(specJooqConditionClass);
            }
            return this;
        }

        /**
         * 构建实例.
         *
         * @return SpecJooqConditionMappings实例
         */
        public SpecJooqConditionMappings build() {
            Map<String, Class<? extends SpecJooqCondition>> mappings = new HashMap<>();
            specJooqConditionClasses.forEach(e -> {
                // Each class must directly extend a parameterized SpecJooqCondition. For example,
                // extends SpecJooqCondition<FooSpec> gives FooSpec's type name as the key, while a
                // raw superclass makes this cast throw ClassCastException.
                Type[] actualTypeArguments = ((ParameterizedType) e.getGenericSuperclass()).getActualTypeArguments();
                if (actualTypeArguments != null && actualTypeArguments.length > 0) {
                    // Two classes for the same spec type share a key, so the one registered later
                    // replaces the earlier.
                    mappings.put(actualTypeArguments[0].getTypeName(), e);
                }
            });
            return new SpecJooqConditionMappings(mappings);
        }
    }
}
