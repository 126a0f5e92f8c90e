/*
 * A runtime annotation naming one parameter, used as an entry of Arguments.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names one parameter of an EvalFunction.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Argument {
    String name();
}
