package app.core;

/** The layout a shape's drawable is placed in. */
public interface LayoutInfo {
}
