/*
 * Kept at runtime and allowed only on fields, so reflection can read the main name and any
 * alternates, which default to none.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a field, written and read, and alternate names that are only read.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldName {
    String value();

    String[] alternate() default {};
}
