/*
 * Marker interface with no methods, for coded output targets.
 */
package app.core;

public interface CodedOutput {
}
