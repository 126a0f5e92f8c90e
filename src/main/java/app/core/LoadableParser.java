package app.core;

/**
 * Parses what a source loads, such as its manifest.
 */
public interface LoadableParser {
}
