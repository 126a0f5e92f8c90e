package app.core;

/**
 * An input handed to a ProcessorHost through ActionDispatcher.
 */
public class Input {
}
