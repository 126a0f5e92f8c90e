/*
 * Declares an invocable taking three untyped arguments and returning an untyped result.
 */
package app.core;

public interface TriFunction extends Invokable {
    Object apply(Object obj, Object obj2, Object obj3);
}
