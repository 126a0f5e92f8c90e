/*
 * Starts an intent from whatever context is at hand, choosing the call by the kind of context.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    /**
     * Starts the intent from an activity with the request code; any other context starts it in a
     * new task.
     */
    public static void launch(Intent intent, Context context, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Outside an activity there is no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK; no result comes back on this path.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
