/*
 * A Shape subclass that adds nothing of its own; it passes its context, layout and rectangle shape
 * to Shape.
 */
package app.core;

/**
 * The drawable of a RectangleShape made with a position and a size.
 */
public final class RectangleDrawable extends Shape {
    public RectangleDrawable(DrawContext drawContext, LayoutInfo layoutInfo, RectangleShape shape) {
        super(drawContext, layoutInfo, shape);
    }
}
