/*
 * One-method interface: implementers return a String from describe.
 */
package app.core;

public interface Describable {
    String describe();
}
