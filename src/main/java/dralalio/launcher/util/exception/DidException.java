/*
 * Checked exception with a fixed message and no cause.
 */
package dralalio.launcher.util.exception;

/**
 * The licence token was issued for another device.
 */
public final class DidException extends Exception {
    public DidException() {
        super("Device id mismatch.");
    }
}
