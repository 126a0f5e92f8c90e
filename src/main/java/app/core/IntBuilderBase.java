/*
 * Subclasses supply the size, capacity growth and build; build returns Object so each subclass can
 * give its own array type.
 */
package app.core;

/**
 * Builds a primitive array element by element; build returns exactly the elements added.
 */
public abstract class IntBuilderBase {
    public abstract int getSize();

    public abstract void ensureCapacity(int requested);

    public abstract Object build();
}
