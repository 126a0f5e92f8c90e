package app.core;

import java.util.concurrent.Executor;

/**
 * The executor that a listener's or callback's calls are run on.
 */
public interface LaunchOptions extends Executor {
}
