package app.core;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's continuation under the name the suspend-lambda frames pass their completion as.
 */
public interface bZ3wOS5nJuGU2wwZciz6339MO1SpG extends Continuation<Object> {
}
