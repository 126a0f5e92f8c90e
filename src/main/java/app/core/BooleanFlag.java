/*
 * Immutable description of a flag: its factory, its name and its default value.
 */
package app.core;

/**
 * A named boolean flag of a factory, with its default.
 */
public final class BooleanFlag {
    public final FlagFactory factory;
    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(FlagFactory factory, String name, boolean defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
