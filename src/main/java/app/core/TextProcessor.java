/*
 * One suspending step: collectMatches gets a value and the caller's Continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * A suspending step over a TextInput.
 */
public interface TextProcessor {
    Object collectMatches(Object value, Continuation continuation);
}
