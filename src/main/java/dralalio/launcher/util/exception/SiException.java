/*
 * Checked exception; it passes the caller's message and cause to Exception unchanged.
 */
package dralalio.launcher.util.exception;

/**
 * The licence token's issuer or signature is not valid.
 */
public final class SiException extends Exception {
    public SiException(String message, Throwable cause) {
        super(message, cause);
    }
}
