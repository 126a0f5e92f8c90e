package app.core;

/** Options for making a shape's drawable. */
public interface DrawOptions {
}
