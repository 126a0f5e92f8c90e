/*
 * Resets the target with null after the given delay.
 */
package app.core

import kotlinx.coroutines.delay
import kotlin.time.Duration

suspend fun delayThenReset(delayDuration: Duration, target: DelayedTarget) {
    delay(delayDuration)
    // Skipped if cancelled while delayed.
    target.reset(null)
}
