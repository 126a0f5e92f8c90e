/*
 * Annotation kept at runtime, so an Operator's binding can be read reflectively. Precedence must
 * be given; operandsLazy defaults to false.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How an Operator binds: its precedence and whether its operands reach it unconverted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OperatorSpec {
    boolean operandsLazy() default false;

    int precedence();
}
