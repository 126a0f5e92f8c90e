/*
 * Reports either the typeface, with whether it came from a cache, or an int failure reason.
 */
package app.core;

import android.graphics.Typeface;

/**
 * Told when a requested font arrives or cannot be had.
 */
public interface FontResultListener {
    void onFontRetrieved(Typeface typeface, boolean fromCache);

    void onFontRetrievalFailed(int reason);
}
