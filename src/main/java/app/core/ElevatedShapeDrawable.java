/*
 * Draws its bounds as one filled rectangle with a single anti-aliased Paint. The paint's colour
 * comes from the ElevatedShapeState. updateElevation reads the fill colour and lets the overlay,
 * if there is one, tint it by the drawable's own plus its parents' elevation. draw only reuses the
 * paint, so updateElevation must run again after the state changes. The constructor calls it once
 * so the first draw already has a colour.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A filled shape whose colour carries the elevation overlay for its own elevation plus its
 * parents'.
 */
public class ElevatedShapeDrawable extends Drawable {
    public final ElevatedShapeState drawableState;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ElevatedShapeDrawable(ElevatedShapeState drawableState) {
        this.drawableState = drawableState;
        updateElevation();
    }

    // Recomputes the fill colour from the total elevation and redraws.
    public void updateElevation() {
        ElevatedShapeState state = drawableState;
        int color = state.fillColor;
        if (state.elevationOverlay != null) {
            // The summed elevation is divided by the system density before the overlay sees it,
            // e.g. 8 at density 2.0 becomes 4.
            float density = Resources.getSystem().getDisplayMetrics().density;
            color = state.elevationOverlay.compositeOverlay(color, (state.elevation + state.parentElevation) / density);
        }
        paint.setColor(color);
        // Requests a redraw so that the new colour appears.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
