/*
 * Builds the main dispatcher from a Handler on the main looper; that Handler's post method serves
 * as the executor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's shared dispatchers.
 */
public final class Dispatchers {
    /** Runs blocks on the main thread, through its looper. */
    public static final Dispatcher main = new Dispatcher(new Handler(Looper.getMainLooper())::post);

    private Dispatchers() {
    }
}
