/*
 * Reads the context's display density on every call, for example 2.0 at 320 dpi.
 */
package app.core;

import android.content.Context;

/**
 * Gives the display density of a context's resources.
 */
public class DensityProvider {
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
