/*
 * Reads the current window bounds from the platform WindowManager, either alone or together with a
 * display density. computeWindowMetrics takes its density from the activity's display metrics.
 * computeWindowMetricsCompat gets its bounds through WindowBoundsHelper, wraps them in
 * WindowBounds and takes its density from the DensityProvider it is given.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

import dralalio.launcher.ui.HomeActivity;

public final class WindowMetricsProvider implements WindowMetricsCalculator, ActivityWindowCalculator {
    public static final WindowMetricsProvider instance = new WindowMetricsProvider();
    public static final WindowMetricsProvider fallbackInstance = new WindowMetricsProvider();

    @Override
    public WindowMetrics computeWindowMetrics(HomeActivity activity, DensityProvider densityProvider) {
        WindowManager wm = activity.getSystemService(WindowManager.class);
        float density = activity.getResources().getDisplayMetrics().density;
        // getCurrentWindowMetrics is a platform call that needs API level 30 or higher, and its
        // bounds cover the whole window.
        return new WindowMetrics(wm.getCurrentWindowMetrics().getBounds(), density);
    }

    @Override
    public Rect computeCurrentBounds(Activity activity) {
        WindowManager wm = activity.getSystemService(WindowManager.class);
        return wm.getCurrentWindowMetrics().getBounds();
    }

    @Override
    public WindowMetrics computeWindowMetricsCompat(Activity activity, DensityProvider densityProvider) {
        WindowMetricsCalculator.DEFAULT.getClass();
        Rect result = WindowBoundsHelper.instance().computeCurrentBounds(activity);
        return new WindowMetrics(new WindowBounds(result), densityProvider.getDensity(activity));
    }
}
