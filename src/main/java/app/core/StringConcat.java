/*
 * concat joins prefix, the int in decimal and suffix; a null prefix or suffix becomes the text
 * "null".
 */
package app.core;

/**
 * Joins message parts.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
