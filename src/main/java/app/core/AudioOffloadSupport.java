/*
 * Holds three audio offload capability flags and builds an AudioOffload from them, refusing to
 * build when a secondary flag is set without format support.
 */
package app.core;

public final class AudioOffloadSupport
{
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean spatialSupported;
    
    public AudioOffloadSupport(final boolean formatSupported, final boolean gaplessSupported, final boolean spatialSupported) {
        this.formatSupported = formatSupported;
        this.gaplessSupported = gaplessSupported;
        this.spatialSupported = spatialSupported;
    }
    
    public AudioOffload build() {
        // Gapless and spatial depend on format support, so format=false with gapless=true throws,
        // while all three false still builds.
        if (!this.formatSupported && (this.gaplessSupported || this.spatialSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new AudioOffload(this);
    }
    
    public AudioOffloadSupport() {
    }
}
