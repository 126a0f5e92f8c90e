package app.core;

/**
 * The settings that background work is run with; handed through to each worker's wrapper.
 */
public final class Configuration {
}
