package app.core;

/**
 * Settings a transition state is configured with.
 */
public interface Config {
}
