// Stands in for androidx.media3.exoplayer.dash.DashMediaSource (media3 is not served here): only
// its Factory, holding the settings a DASH source is built from, under the names the app reads.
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
        public final SourceProvider ueLYkvBKsVTdqZ0Ioz1BNX2meLl;
        /** Makes the chunk sources that load the media. */
        public final ChunkFactory D1IgdmGLhr94DsM1HwUEQO;
        /** Makes the loaders for the manifest and chunks. */
        public final LoaderFactory H070MiqCJei3W4TJIzY;
        /** Decides how load errors are retried. */
        public final ErrorPolicy J4lcsSUghqUTxHU;
        /** Fallback live offset, in milliseconds. */
        public final long AQXO56yRyXsIIFGnB;
        /** Earliest live start position, in microseconds. */
        public final long AboYCUcTvJXJ;

        public Factory(SourceProvider manifestProvider, ChunkFactory chunkFactory, LoaderFactory loaderFactory,
                ErrorPolicy errorPolicy, long liveOffsetMs, long liveStartPositionUs) {
            this.ueLYkvBKsVTdqZ0Ioz1BNX2meLl = manifestProvider;
            this.D1IgdmGLhr94DsM1HwUEQO = chunkFactory;
            this.H070MiqCJei3W4TJIzY = loaderFactory;
            this.J4lcsSUghqUTxHU = errorPolicy;
            this.AQXO56yRyXsIIFGnB = liveOffsetMs;
            this.AboYCUcTvJXJ = liveStartPositionUs;
        }
    }
}
