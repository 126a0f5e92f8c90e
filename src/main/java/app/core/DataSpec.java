package app.core;

/**
 * What is known about a piece of cached content.
 */
public interface DataSpec {
}
