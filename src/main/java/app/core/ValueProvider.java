/*
 * A no-argument source that gives one value per call.
 */
package app.core;

/**
 * Gives one value on request.
 */
public interface ValueProvider {
    Object get();
}
