/*
 * Unchecked as an IllegalStateException. The message concatenates the value, so null reads
 * "Unhandled case: null".
 */
package dralalio.launcher.util;

/**
 * Thrown for a value that no branch of a switch handles.
 */
public final class SwitchCaseException extends IllegalStateException {
    public SwitchCaseException(Object value) {
        super("Unhandled case: " + value);
    }
}
