/*
 * Callback handed all three streams of a shell in a single call.
 */
package app.core;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs against a shell's stdin, stdout and stderr.
 */
public interface OutputSink {
    void runAndCollect(OutputStream stdin, InputStream stdout, InputStream stderr);
}
