/*
 * Writes a throwable to the Android error log under the tag Launcher, with its stack trace.
 */
package app.core;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void logError(Throwable error) {
        Log.e("Launcher", String.valueOf(error.getMessage()), error);
    }
}
