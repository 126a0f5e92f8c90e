/*
 * A marker interface with no methods, so it is used only as a type.
 */
package app.core;

public interface SheetConfig {
}
