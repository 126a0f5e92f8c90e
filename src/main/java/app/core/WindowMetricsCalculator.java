/*
 * Computes a window's metrics for the home activity or for any activity, given a density provider;
 * DEFAULT points at WindowMetricsProvider's shared instance.
 */
package app.core;

import android.app.Activity;

import dralalio.launcher.ui.HomeActivity;

/**
 * Computes a window's metrics: its bounds and its display density.
 */
public interface WindowMetricsCalculator {
    WindowMetricsCalculator DEFAULT = WindowMetricsProvider.instance;

    WindowMetrics computeWindowMetrics(HomeActivity activity, DensityProvider densityProvider);

    WindowMetrics computeWindowMetricsCompat(Activity activity, DensityProvider densityProvider);
}
