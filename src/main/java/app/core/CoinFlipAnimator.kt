/*
 * Plays an endless coin-flip animation on an ImageView that runs until the calling scope is no
 * longer active. Each call increments a stored flip counter and builds two faces: one showing that
 * number and one showing the tinted launcher icon. It then picks at random which face starts. The
 * loop chains four quarter-turn rotations about the X axis through rotate, which suspends on a
 * continuation handed to that step's listener, so the steps run strictly one after another.
 */
package app.core

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.random.Random

class CoinFlipAnimator(
    private val preferences: SharedPreferences,
    private val color: Int,
    private val cache: DrawableCache,
    private val view: ImageView,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Read-increment-write: the first call stores 1, and the new count is the number drawn on
        // the text face.
        val count = preferences.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0) + 1
        preferences.edit {
            putInt("dralalio.launcher.key.COIN_FLIP_COUNT", count)
        }
        val textDrawable = TextDrawable.loadDrawable(
            count.toString(),
            { color },
            cache,
            20,
        )
        val logoDrawable = TintedDrawableWrapper(view.context, R.drawable.ic_ip_app_dralalio_launcher).apply {
            setTint(color)
        }
        // Heads starts on the number and ends on the logo, and tails does the reverse.
        val isHeads = Random.nextBoolean()
        val initialDrawable: Drawable
        val finalDrawable: Drawable
        if (isHeads) {
            initialDrawable = textDrawable
            finalDrawable = logoDrawable
        } else {
            initialDrawable = logoDrawable
            finalDrawable = textDrawable
        }
        // Step length in milliseconds, fixed for this call: nextLong excludes its upper bound, so
        // -40..39 plus 80 gives 40..119, and a draw of -25 gives 55.
        val duration = Random.nextLong(-40L, 40L) + 80L

        // Each pass shows both faces: the image is swapped while the view stands edge-on.
        while (scope.isActive) {
            rotate(0f, 90f, duration) { cont ->
                FlipEndListener(cont, view, initialDrawable, 0)
            }
            // Starting at -90 brings the view back from edge-on to face-up, so each pair of steps
            // forms one continuous half-turn.
            rotate(-90f, 0f, duration) { cont ->
                FlipPhaseListener(cont, 1)
            }
            rotate(0f, 90f, duration) { cont ->
                FlipEndListener(cont, view, finalDrawable, 1)
            }
            rotate(-90f, 0f, duration) { cont ->
                FlipPhaseListener(cont, 2)
            }
        }
    }

    // Runs one rotation of the view and suspends until the listener resumes the continuation.
    private suspend fun rotate(
        from: Float,
        to: Float,
        duration: Long,
        listener: (CancellableContinuation<Unit>) -> Animator.AnimatorListener
    ) {
        suspendCancellableCoroutine { cont ->
            val animator = ObjectAnimator.ofFloat(view, View.ROTATION_X, from, to).apply {
                // A linear interpolator keeps the angular speed constant across all four steps.
                interpolator = LinearInterpolator()
                this.duration = duration
                addListener(listener(cont))
            }
            animator.start()
            // Cancelling the coroutine stops the running animator and throws out of the loop
            // mid-step, instead of waiting for the pass to end.
            cont.invokeOnCancellation {
                animator.cancel()
            }
        }
    }
}
