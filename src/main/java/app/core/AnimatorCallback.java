/*
 * A listener type for Animator start, end, cancel and repeat events.
 */
package app.core;

import android.animation.Animator;

public interface AnimatorCallback extends Animator.AnimatorListener {
}
