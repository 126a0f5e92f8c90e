package app.core;

import java.util.concurrent.Future;

/**
 * A task whose result arrives later.
 */
public interface ListenableTask<V> extends Future<V> {
}
