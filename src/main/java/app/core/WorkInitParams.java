package app.core;

/**
 * Extras that come with a request to start work.
 */
public final class WorkInitParams {
}
