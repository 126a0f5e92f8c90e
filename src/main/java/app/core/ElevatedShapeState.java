/*
 * A mutable set of fields read by the drawable; changing them has no effect until the drawable
 * recomputes its colour.
 */
package app.core;

/**
 * What an ElevatedShapeDrawable draws: its fill colour, its own elevation, the summed elevation
 * of the views above it and the overlay that tints by elevation (may be null).
 */
public final class ElevatedShapeState {
    public int fillColor;
    public float elevation;
    public float parentElevation;
    public ElevationOverlay elevationOverlay;
}
