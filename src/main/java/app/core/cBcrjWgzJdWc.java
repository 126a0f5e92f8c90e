package app.core;

/**
 * Short keys for stored fields: each number written in radix 36.
 */
public final class cBcrjWgzJdWc {
    private cBcrjWgzJdWc() {
    }

    public static String[] rIf2blYhxNQJk3WpP6mfh9E3IZ(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Integer.toString(fields[i], Character.MAX_RADIX);
        }
        return keys;
    }
}
