/*
 * Reads one shell stream line by line until ShellCommand's marker appears, collecting the lines
 * when asked. For stdout it then reads one more line as the exit code. As a Callable it returns
 * that code as an Integer, or null for any other stream.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads one of a shell's output streams up to ShellCommand's marker, adding each line to target
 * when there is one. On stdout (isStdout 1) the line after the marker is the exit code, which it
 * returns.
 */
public final class ReaderTask implements Callable<Object> {
    public final InputStream stream;
    /**
     * Null means the lines are read and dropped, still up to the marker.
     */
    public final List target;
    public final int isStdout;

    public ReaderTask(InputStream stream, List target, int isStdout) {
        this.stream = stream;
        this.target = target;
        this.isStdout = isStdout;
    }

    @Override
    public Object call() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.stream, StandardCharsets.UTF_8));
        String marker = ShellCommand.markerId;
        String line;
        while ((line = reader.readLine()) != null) {
            // Output without a final newline runs into the marker on the same line.
            boolean end = line.endsWith(marker);
            if (end) {
                line = line.substring(0, line.length() - marker.length());
            }
            // An empty remainder means the marker stood on a line of its own, so nothing is added;
            // "abc" followed directly by the marker adds "abc".
            if (this.target != null && (!end || !line.isEmpty())) {
                this.target.add(line);
            }
            // Stops right after the marker so that the next readLine is the exit-code line.
            if (end) {
                break;
            }
        }
        if (this.isStdout != 1) {
            return null;
        }
        // Whitespace is trimmed before parsing, so " 0" gives 0; text that is not a number throws
        // NumberFormatException.
        return Integer.valueOf(reader.readLine().trim());
    }
}
