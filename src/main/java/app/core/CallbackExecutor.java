/*
 * An Executor type for running request callbacks.
 */
package app.core;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
