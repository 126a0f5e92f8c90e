/*
 * Callback given a shell's stdin to write commands into; it may throw IOException.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes its commands to a shell's stdin.
 */
public interface OutputListener {
    void onOutput(OutputStream stdin) throws IOException;
}
