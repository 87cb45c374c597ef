/*
 * Marker annotation for method parameters, kept at runtime so reflection can find it; it carries
 * no attributes.
 */
package xyz.calmevik.support.ohs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OHSLoginUser {
}
