/*
 * Blends a fixed overlay colour over a base colour, channel by channel, with an alpha that grows
 * with the logarithm of the elevation.
 */
package app.core;

import android.graphics.Color;

/**
 * The tint that lifts a surface's colour as its elevation grows (used in dark themes).
 */
public final class ElevationOverlay {
    public final boolean enabled;
    public final int overlayColor;

    public ElevationOverlay(boolean enabled, int overlayColor) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
    }

    // The overlay laid over color, more opaque the higher the elevation (in dp).
    public int compositeOverlay(int color, float elevation) {
        if (!enabled || elevation <= 0.0F) {
            return color;
        }
        // At 1 dp: (4.5 × ln 2 + 2) / 100 ≈ 0.051; large elevations are capped at 1.
        float alpha = Math.min(1.0F, (4.5F * (float) Math.log(elevation + 1.0F) + 2.0F) / 100.0F);
        // Color.rgb rebuilds the colour with full alpha, so the base colour's own alpha is lost.
        return Color.rgb(blend(Color.red(color), Color.red(overlayColor), alpha),
                blend(Color.green(color), Color.green(overlayColor), alpha),
                blend(Color.blue(color), Color.blue(overlayColor), alpha));
    }

    /**
     * Linear step rounded to the nearest int, e.g. 100 toward 200 at alpha 0.05 gives 105.
     */
    private static int blend(int below, int above, float alpha) {
        return Math.round(below + (above - below) * alpha);
    }
}
