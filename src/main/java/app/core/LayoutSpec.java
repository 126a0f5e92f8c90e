/*
 * A marker type with no methods of its own.
 */
package app.core;

public interface LayoutSpec {
}
