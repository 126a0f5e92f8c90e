/*
 * Fixed component names for the launcher's home activity and for another app's walk widget,
 * step-count receiver and step widget settings activity. Each is built once, when the class loads,
 * and then shared.
 */
package app.core;

import android.content.ComponentName;

public abstract class WidgetComponents {
    public static final ComponentName homeActivity = new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity");
    public static final ComponentName walkWidget = new ComponentName("com.sec.android.app.shealth", "com.sec.android.app.shealth.widget.WalkMatePlainAppWidget");
    public static final ComponentName stepsReceiver = new ComponentName("com.sec.android.app.shealth", "com.samsung.android.app.shealth.tracker.pedometer.service.StepsComplicationWidgetReceiver");
    public static final ComponentName stepsWidgetSettings = new ComponentName("com.sec.android.app.shealth", "com.samsung.android.app.shealth.tracker.pedometer.service.widget.StepsWidgetSettingActivity");
}
