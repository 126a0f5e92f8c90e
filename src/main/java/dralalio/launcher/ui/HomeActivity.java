/*
 * On create it opens launcher.db, computes the window metrics and registers a layout listener,
 * then shows the table names and metrics as text. onDestroy removes the listener. layoutInfo holds
 * the last layout the tracker delivered, or null before the first one.
 */
package dralalio.launcher.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import app.core.ConsumerFactory;
import app.core.DensityProvider;
import app.core.LayoutListener;
import app.core.WindowLayoutTracker;
import app.core.WindowMetrics;
import app.core.WindowMetricsProvider;

import dralalio.launcher.savesystem.Database_Impl;

import java.util.Arrays;

/**
 * The launcher's home screen and the app's start: it opens the launcher database, computes its
 * window metrics and follows its window's layout while it lives.
 */
public class HomeActivity extends Activity {
    /**
     * Built with the activity; open runs in onCreate before anything reads its tracker.
     */
    public final Database_Impl database = new Database_Impl();
    public WindowLayoutTracker layoutTracker;
    public WindowMetrics windowMetrics;
    public WindowLayoutInfo layoutInfo;
    public final LayoutListener layoutListener = info -> layoutInfo = info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database.open(this, "launcher.db");
        windowMetrics = WindowMetricsProvider.instance.computeWindowMetrics(this, new DensityProvider());
        layoutTracker = new WindowLayoutTracker(new WindowLayoutComponent(), new ConsumerFactory());
        // Runnable::run as the executor runs each callback on the thread that delivers it, with no
        // switch to the main thread.
        layoutTracker.claim(this, Runnable::run, layoutListener);

        TextView text = new TextView(this);
        text.setText("Tables: " + Arrays.toString(database.invalidationTracker.tableNames)
                + "\n" + windowMetrics);
        setContentView(text);
    }

    @Override
    protected void onDestroy() {
        // Revoked with the same listener object that claim received, before the activity is torn
        // down.
        layoutTracker.revoke(layoutListener);
        super.onDestroy();
    }
}
