/*
 * Bridges an animator to a suspended coroutine: the end of each phase's animation resumes the
 * continuation with Unit, letting the flip go on to its next phase.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the flip when one quarter turn of its animation ends.
 */
public class FlipPhaseListener extends AnimatorListenerAdapter {
    public final CancellableContinuation<Unit> continuation;
    public final int phase;

    public FlipPhaseListener(CancellableContinuation<Unit> continuation, int phase) {
        this.continuation = continuation;
        this.phase = phase;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The check skips resuming a flip that was cancelled or already resumed.
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
