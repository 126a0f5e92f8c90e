/*
 * A field annotation kept at runtime so that reflection can read its class value.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the TypeAdapter or TypeAdapterFactory class that (de)serializes a field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AdapterAnnotation {
    Class value();
}
