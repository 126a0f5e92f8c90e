/*
 * Logs each reported error at error level.
 */
package app.core;

import android.util.Log;

/**
 * Reports errors to the platform log, under the given tag or its own.
 */
public class ReporterImpl implements Reporter {
    public final String tag;

    public ReporterImpl(String tag) {
        this.tag = tag;
    }

    public void report(String tag, Throwable error) {
        // A null tag falls back to the constructor's tag; String.valueOf turns a null message into
        // the text "null".
        Log.e(tag != null ? tag : this.tag, String.valueOf(error.getMessage()), error);
    }
}
