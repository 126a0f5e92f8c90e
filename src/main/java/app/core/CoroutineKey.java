package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope handed to a component, which launches its work in it.
 */
public interface CoroutineKey extends CoroutineScope {
}
