/*
 * A marker type with no methods; implementers share only the type.
 */
package app.core;

public interface Invokable {
}
