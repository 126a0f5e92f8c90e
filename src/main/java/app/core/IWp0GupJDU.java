package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope a suspend-lambda frame runs in, under the name its frames take it as.
 */
public interface IWp0GupJDU extends CoroutineScope {
}
