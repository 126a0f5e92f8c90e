package app.core;

/**
 * Makes the loaders a source loads its manifest and chunks with.
 */
public interface LoaderFactory {
}
