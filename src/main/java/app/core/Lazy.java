/*
 * A value source read through getValue, with no rule on when the value is made.
 */
package app.core;

public interface Lazy {
    Object getValue();
}
