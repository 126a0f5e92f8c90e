/*
 * Implementers act on the input only for its side effects.
 */
package app.core;

/**
 * Takes an Input in its context, giving no result.
 */
public interface InputConsumer {
    void consume(Input input, ContextHolder context);
}
