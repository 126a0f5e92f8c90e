package app.core;

/**
 * Where a media source loads its manifest from.
 */
public interface SourceProvider {
}
