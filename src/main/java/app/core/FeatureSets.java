/*
 * Holds a one-element string array shared as a constant.
 */
package app.core;

public final class FeatureSets {
    public static final String[] LOCATION = {"location"};

    private FeatureSets() {
    }
}
