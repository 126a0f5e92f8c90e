package app.core;

/** The size of a shape. */
public interface Size {
}
