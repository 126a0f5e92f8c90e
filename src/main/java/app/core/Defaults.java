/*
 * Holds a single shared companion instance reachable from the class.
 */
package app.core;

public abstract class Defaults {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
