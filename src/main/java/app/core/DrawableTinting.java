/*
 * Static wrapper over Drawable.setTint that applies one colour int as the tint.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableTinting {
    private DrawableTinting() {
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
