/*
 * Writes an int as 0x followed by unsigned hex: 255 gives "0xff", and -1 gives "0xffffffff".
 */
package app.core;

/**
 * Text of a flag set, in hex.
 */
public final class FlagFormatter {
    private FlagFormatter() {
    }

    public static String format(int flags) {
        return "0x" + Integer.toHexString(flags);
    }
}
