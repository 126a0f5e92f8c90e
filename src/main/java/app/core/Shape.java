/*
 * An abstract base whose three final fields are fixed at construction and stay available for
 * subclasses to read while they draw.
 */
package app.core;

/**
 * A drawable made from a ShapeDescriptor for one draw context and layout.
 */
public abstract class Shape {
    public final DrawContext drawContext;
    public final LayoutInfo layoutInfo;
    public final ShapeDescriptor descriptor;

    public Shape(DrawContext drawContext, LayoutInfo layoutInfo, ShapeDescriptor descriptor) {
        this.drawContext = drawContext;
        this.layoutInfo = layoutInfo;
        this.descriptor = descriptor;
    }
}
