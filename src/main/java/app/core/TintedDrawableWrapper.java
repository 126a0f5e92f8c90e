/*
 * TintedDrawableWrapper is a Drawable that passes drawing, size, opacity, alpha, color filter and
 * bounds on to the inner drawable it wraps. It applies a tint through DrawableTinting only when
 * the color actually changes.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TintedDrawableWrapper extends Drawable {
    public final Drawable drawable;
    public int tint;

    public TintedDrawableWrapper(Context context, int i) {
        this(context.getDrawable(i));
    }

    public TintedDrawableWrapper(Drawable drawable) {
        // mutate() keeps later alpha, filter and tint changes from reaching other drawables that
        // share the same resource state.
        this.drawable = drawable.mutate();
    }

    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The inner drawable is given the wrapper's bounds; without this, draw would paint it at
        // its own bounds, which start out empty.
        this.drawable.setBounds(rect);
    }

    public final void setAlpha(int i) {
        this.drawable.setAlpha(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    public final void setTint(int i) {
        // The tint field starts at 0, so a first call with 0 on a new wrapper is skipped and the
        // inner drawable keeps its own tint.
        if (this.tint != i) {
            this.tint = i;
            DrawableTinting.setTint(this.drawable, i);
            // invalidateSelf asks whatever hosts this drawable to redraw it with the new tint.
            invalidateSelf();
        }
    }
}
