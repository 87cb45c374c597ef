/*
 * Method-level MapStruct qualifier, kept in class files only, that selects the Boolean-to-String
 * conversion method.
 */
package xyz.calmevik.support.assembler.stereotype;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.mapstruct.Qualifier;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@Qualifier
public @interface BooleanToString {
}
