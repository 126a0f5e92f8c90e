/*
 * A factory contract: each call builds a Shape for the given context, options and layout.
 */
package app.core;

/**
 * Describes a shape and makes the drawable that draws it.
 */
public interface ShapeDescriptor {
    Shape createDrawable(DrawContext drawContext, DrawOptions drawOptions, LayoutInfo layoutInfo);
}
