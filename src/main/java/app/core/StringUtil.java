/*
 * join appends the int's decimal form to text; a null text gives "null" first.
 */
package app.core;

/**
 * Joins text and numbers into messages.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String join(String text, int value) {
        return text + value;
    }
}
