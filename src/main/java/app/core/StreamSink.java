package app.core;

/**
 * A receiver of a shell's output stream.
 */
public interface StreamSink {
}
