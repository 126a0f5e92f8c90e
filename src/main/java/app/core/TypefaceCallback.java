/*
 * Adapts font-request callbacks onto a shared FontState and a FontResultListener: on success it
 * stores the typeface restyled with the state's textStyle, and either outcome marks the state
 * resolved before the listener is notified.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontRequestCallback {
    public final FontState fontState;
    public final FontResultListener listener;

    public TypefaceCallback(FontState fontState, FontResultListener listener) {
        this.fontState = fontState;
        this.listener = listener;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        FontState fontState = this.fontState;
        fontState.font = Typeface.create(typeface, fontState.textStyle);
        fontState.fontResolved = true;
        // State is updated first, so the listener can read fontState.font.
        this.listener.onFontRetrieved(fontState.font, false);
    }

    @Override
    public final void onFontRequestFailed(int i) {
        this.fontState.fontResolved = true;
        this.listener.onFontRetrievalFailed(i);
    }
}
