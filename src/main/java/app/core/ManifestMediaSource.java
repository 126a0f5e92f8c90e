/*
 * Immutable holder for one playlist entry and everything needed to load it: where the manifest
 * comes from, how it is parsed, how chunks and loaders are made, how load errors are handled, and
 * the live timing.
 */
package app.core;

/**
 * A DASH source: an entry and the settings its manifest and chunks are loaded with.
 */
public final class ManifestMediaSource implements MediaSourceNode {
    public final MediaEntry entry;
    public final SourceProvider manifestProvider;
    public final LoadableParser parser;
    public final ChunkFactory chunkFactory;
    public final LoaderFactory loaderFactory;
    public final ErrorPolicy errorPolicy;
    /**
     * The live offset is in milliseconds while the start position is in microseconds; convert one
     * before comparing them.
     */
    public final long liveOffsetMs;
    public final long liveStartPositionUs;

    public ManifestMediaSource(MediaEntry entry, SourceProvider manifestProvider, LoadableParser parser,
            ChunkFactory chunkFactory, LoaderFactory loaderFactory, ErrorPolicy errorPolicy, long liveOffsetMs,
            long liveStartPositionUs) {
        this.entry = entry;
        this.manifestProvider = manifestProvider;
        this.parser = parser;
        this.chunkFactory = chunkFactory;
        this.loaderFactory = loaderFactory;
        this.errorPolicy = errorPolicy;
        this.liveOffsetMs = liveOffsetMs;
        this.liveStartPositionUs = liveStartPositionUs;
    }
}
