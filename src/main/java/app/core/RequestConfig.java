/*
 * Empty interface that declares no methods and serves only as a type name.
 */
package app.core;

public interface RequestConfig {
}
