/*
 * Implementers return a result of any type, leaving its meaning to the caller.
 */
package app.core;

/**
 * Works out a result for an Input in its context.
 */
public interface InputResolver {
    Object resolve(Input input, ContextHolder context);
}
