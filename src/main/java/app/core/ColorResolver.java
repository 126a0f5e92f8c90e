/*
 * Looks up colour resources through Context.getColor, which applies the context's theme and throws
 * when the resource is missing.
 */
package app.core;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    /**
     * The colour a colour resource holds in the context's theme.
     */
    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
