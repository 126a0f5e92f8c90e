package app.core;

/**
 * Gives a controller the context it decides in.
 */
public interface ContextProvider {
}
