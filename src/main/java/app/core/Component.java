/*
 * Empty interface used as a common type; it declares no methods.
 */
package app.core;

public interface Component {
}
