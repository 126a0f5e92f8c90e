package app.core;

import kotlin.coroutines.Continuation;

/**
 * A continuation of a task's coroutine.
 */
public interface TaskContinuation<T> extends Continuation<T> {
}
