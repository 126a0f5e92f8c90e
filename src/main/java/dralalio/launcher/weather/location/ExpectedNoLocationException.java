/*
 * Checked exception that keeps the reason both in a field and in the message; for example, 1000
 * gives "Location unavailable (1000)".
 */
package dralalio.launcher.weather.location;

/**
 * Thrown when no location can be had because the device reports location unavailable.
 */
public final class ExpectedNoLocationException extends Exception {
    public final int reason;

    public ExpectedNoLocationException(int reason, Throwable cause) {
        super("Location unavailable (" + reason + ")", cause);
        this.reason = reason;
    }
}
