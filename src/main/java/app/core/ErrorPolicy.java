package app.core;

/**
 * Decides how a source retries failed loads.
 */
public interface ErrorPolicy {
}
