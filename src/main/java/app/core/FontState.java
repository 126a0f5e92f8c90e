/*
 * textStyle is fixed at creation; font and fontResolved start as null and false and are set by
 * whoever completes the request.
 */
package app.core;

import android.graphics.Typeface;

/**
 * A requested font: the text style to apply to it, the typeface once known, and whether the
 * request has finished.
 */
public final class FontState {
    public final int textStyle;
    public Typeface font;
    public boolean fontResolved;

    public FontState(int textStyle) {
        this.textStyle = textStyle;
    }
}
