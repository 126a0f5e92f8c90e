/*
 * An immutable snapshot of three offload capability flags, copied as primitives from an
 * AudioOffloadSupport, so later changes to that support object do not show here.
 */
package app.core;

/**
 * How far the device can play a format through audio offload, as checked by
 * AudioOffloadSupport.build.
 */
public final class AudioOffload {
    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean spatialSupported;

    public AudioOffload(AudioOffloadSupport support) {
        this.formatSupported = support.formatSupported;
        this.gaplessSupported = support.gaplessSupported;
        this.spatialSupported = support.spatialSupported;
    }
}
