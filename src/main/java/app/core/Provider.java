/*
 * A no-argument source that returns one value of any type on get.
 */
package app.core;

public interface Provider {
    Object get();
}
