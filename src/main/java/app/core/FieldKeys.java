/*
 * Maps each int to its base-36 string at the same index, e.g. 35 to "z", 36 to "10" and -1 to
 * "-1".
 */
package app.core;

/**
 * Short keys for stored fields: each number written in radix 36.
 */
public final class FieldKeys {
    private FieldKeys() {
    }

    public static String[] intToStringMaxRadix(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Integer.toString(fields[i], Character.MAX_RADIX);
        }
        return keys;
    }
}
