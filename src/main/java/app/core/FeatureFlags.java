/*
 * Holds one global, mutable switch, true by default, that any code can read or change.
 */
package app.core;

public final class FeatureFlags {
    /** Whether profile handles are checked at all. */
    public static boolean ENABLED = true;

    private FeatureFlags() {
    }
}
