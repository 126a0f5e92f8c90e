/*
 * Single shared logger that writes errors to the platform log under one fixed tag and builds
 * prefixed tags for callers.
 */
package app.core;

import android.util.Log;

/**
 * The app's logger: one shared instance, with tags prefixed and cut to the platform's tag length.
 */
public final class Logger {
    private static final String TAG = "App";
    private static final String TAG_PREFIX = "App-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Prefixes the tag, then cuts it to 23 characters. "Network" gives "App-Network", while a
     * 30-character tag keeps only its first 19 characters after the 4-character prefix.
     */
    public static String tagWithPrefix(String tag) {
        StringBuilder builder = new StringBuilder(TAG_PREFIX).append(tag);
        if (builder.length() > MAX_TAG_LENGTH) {
            builder.setLength(MAX_TAG_LENGTH);
        }
        return builder.toString();
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
