/*
 * Supplies a view's outline as a rounded rectangle. Its edges and corner radius come from
 * MediaUtils.lerp over a start and end rectangle and radius, driven by the animator's current
 * animated fraction. The view picks up a new shape only when it asks for its outline again, so
 * each animation frame has to trigger an outline invalidation.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutline extends ViewOutlineProvider {
    public final RectF endRect;
    public final RectF startRect;
    public final ValueAnimator animator;
    public final float endRadius;
    public final float startRadius;

    public RoundRectOutline(RectF startRect, RectF endRect, ValueAnimator animator,
                            float startRadius, float endRadius) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.animator = animator;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Edges are cast to int, truncating toward zero so 12.8 becomes 12, while the radius stays
        // a float.
        outline.setRoundRect(
                (int) MediaUtils.lerp(endRect.left, startRect.left, animator.getAnimatedFraction(),
                        startRect.left),

                (int) MediaUtils.lerp(endRect.top, startRect.top, animator.getAnimatedFraction(),
                        startRect.top),

                (int) MediaUtils.lerp(endRect.right, startRect.right, animator.getAnimatedFraction(),
                        startRect.right),

                (int) MediaUtils.lerp(endRect.bottom, startRect.bottom, animator.getAnimatedFraction(),
                        startRect.bottom),

                MediaUtils.lerp(endRadius, startRadius, animator.getAnimatedFraction(),
                        startRadius));
    }
}
