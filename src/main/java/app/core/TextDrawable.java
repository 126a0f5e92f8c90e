/*
 * Draws one line of text centred in its bounds with a single anti-aliased Paint set up in the
 * constructor. loadDrawable resolves the colour by calling the supplier, builds a key from text,
 * colour and size, and reuses the cache's drawable for that key. The intrinsic size comes from the
 * paint's text width and font spacing, rounded up. Alpha and colour-filter changes go straight to
 * the paint.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * Draws a short text centred in its bounds, in the colour and size it was made with.
 */
public final class TextDrawable extends Drawable {
    public final String text;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(String text, int color, float textSize) {
        this.text = text;
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Gives the cached drawable for this text, colour and size, making it on first use.
     */
    public static Drawable loadDrawable(String text, Function0<Integer> color, DrawableCache cache, int textSize) {
        int resolved = color.invoke();
        // For example, text "A", colour 0xFF000000 and size 12 give the key "A|-16777216|12",
        // because the colour int prints in signed decimal.
        String key = text + '|' + resolved + '|' + textSize;
        return cache.drawables.computeIfAbsent(key, k -> new TextDrawable(text, resolved, textSize));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs
        // vertically. For example, ascent -9 and descent 3 put the baseline 3 pixels below the
        // centre.
        float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Math.ceil(paint.getFontSpacing());
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
