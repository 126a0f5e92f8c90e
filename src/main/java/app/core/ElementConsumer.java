package app.core;

import java.util.function.Consumer;

/**
 * An action taken on each element of a stream.
 */
public interface ElementConsumer<T> extends Consumer<T> {
}
