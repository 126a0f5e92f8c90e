/*
 * When its animation ends, a phase listener that first sets the view's drawable to the new face
 * and then resumes the waiting flip, so the next quarter turn shows the swapped face.
 */
package app.core;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Ends a quarter turn that leaves the coin edge-on: the face is swapped before the flip resumes.
 */
public final class FlipEndListener extends FlipPhaseListener {
    public final ImageView view;
    public final Drawable face;

    public FlipEndListener(CancellableContinuation<Unit> continuation, ImageView view, Drawable face, int phase) {
        super(continuation, phase);
        this.view = view;
        this.face = face;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled flip keeps its old face, and the parent then skips the resume too.
        if (continuation.isActive()) {
            view.setImageDrawable(face);
        }
        super.onAnimationEnd(animation);
    }
}
