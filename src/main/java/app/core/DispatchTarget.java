package app.core;

/**
 * Where an observed state dispatches its changes.
 */
public interface DispatchTarget {
}
