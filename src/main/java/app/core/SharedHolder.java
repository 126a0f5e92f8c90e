/*
 * Exposes one eagerly created instance, with no fields or methods, through INSTANCE.
 */
package app.core;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
}
