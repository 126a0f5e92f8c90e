/*
 * A Shape subclass adding nothing: it hands its draw context, layout info and rectangle to Shape.
 */
package app.core;

/**
 * The drawable of a RectangleShape made with text sources and shape options.
 */
public final class DefaultDrawable extends Shape {
    public DefaultDrawable(DrawContext drawContext, LayoutInfo layoutInfo, RectangleShape shape) {
        super(drawContext, layoutInfo, shape);
    }
}
