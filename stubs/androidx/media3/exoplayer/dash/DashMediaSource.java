// Stands in for androidx.media3.exoplayer.dash.DashMediaSource (media3 is not served here): only
// its Factory, holding the settings a DASH source is built from.
package androidx.media3.exoplayer.dash;

import app.core.ChunkFactory;
import app.core.ErrorPolicy;
import app.core.LoaderFactory;
import app.core.SourceProvider;

public final class DashMediaSource {
    private DashMediaSource() {
    }

    public static final class Factory {
        /** Where manifests are loaded from. */
        public final SourceProvider manifestDataSourceFactory;
        /** Makes the chunk sources that load the media. */
        public final ChunkFactory chunkSourceFactory;
        /** Makes the one loader that drives the loaders of all the source's streams. */
        public final LoaderFactory compositeSequenceableLoaderFactory;
        /** Decides how load errors are retried. */
        public final ErrorPolicy loadErrorHandlingPolicy;
        /** Fallback live offset, in milliseconds. */
        public final long fallbackTargetLiveOffsetMs;
        /** Earliest live start position, in microseconds. */
        public final long minLiveStartPositionUs;

        public Factory(SourceProvider manifestProvider, ChunkFactory chunkFactory, LoaderFactory loaderFactory,
                ErrorPolicy errorPolicy, long liveOffsetMs, long liveStartPositionUs) {
            this.manifestDataSourceFactory = manifestProvider;
            this.chunkSourceFactory = chunkFactory;
            this.compositeSequenceableLoaderFactory = loaderFactory;
            this.loadErrorHandlingPolicy = errorPolicy;
            this.fallbackTargetLiveOffsetMs = liveOffsetMs;
            this.minLiveStartPositionUs = liveStartPositionUs;
        }
    }
}
