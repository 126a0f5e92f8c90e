package app.core;

import android.content.BroadcastReceiver;

/**
 * A broadcast receiver registered at run time rather than in the manifest.
 */
public abstract class RuntimeReceiver extends BroadcastReceiver {
}
