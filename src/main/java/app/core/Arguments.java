/*
 * A runtime annotation on a type that lists its Argument entries; the array order is the parameter
 * order.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The parameters of an EvalFunction, in call order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Arguments {
    Argument[] value();
}
