package app.core;

/**
 * Makes the chunk sources that load a source's media.
 */
public interface ChunkFactory {
}
