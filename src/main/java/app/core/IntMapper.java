package app.core;

import java.util.function.IntFunction;

/**
 * Maps each int of a stream to an object.
 */
public interface IntMapper<R> extends IntFunction<R> {
}
