/*
 * A marker type with no methods that its implementers share.
 */
package app.core;

public interface FlagProvider {
}
