/*
 * Subclasses implement both outcomes: the typeface when it arrives, or an int reason code when the
 * request fails.
 */
package app.core;

import android.graphics.Typeface;

/**
 * Told the outcome of a font request: the typeface, or the reason it failed.
 */
public abstract class FontRequestCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRequestFailed(int reason);
}
