/*
 * Type-level MapStruct qualifier, kept in class files only, that marks a class holding qualified
 * Boolean conversion methods.
 */
package xyz.calmevik.support.assembler.stereotype;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.mapstruct.Qualifier;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@Qualifier
public @interface BooleanConverter {
}
