/*
 * Holds one of two shape variants chosen by kind, which depends on the constructor used. Kind 0
 * stores a Position and a Size. Kind 1 stores a second TextSource as position and ShapeOptions as
 * size. createDrawable and toString both switch on kind, so the real type of these fields depends
 * on it.
 */
package app.core;

public final class RectangleShape implements ShapeDescriptor {
    public final int kind;
    public final String label;
    public final Position position;
    /**
     * Typed Object because it holds a Size for kind 0 and ShapeOptions for kind 1.
     */
    public final Object size;
    public final TextSource text;
    public final boolean clipped;

    public RectangleShape(String label, Position position, Size size, TextSource text, boolean clipped) {
        this.kind = 0;
        this.label = label;
        this.position = position;
        this.size = size;
        this.text = text;
        this.clipped = clipped;
    }

    public RectangleShape(String label, TextSource text, TextSource position, ShapeOptions shapeOptions, boolean clipped) {
        this.kind = 1;
        this.label = label;
        this.text = text;
        this.position = position;
        this.size = shapeOptions;
        this.clipped = clipped;
    }

    @Override
    public final Shape createDrawable(DrawContext drawContext, DrawOptions drawOptions, LayoutInfo layoutInfo) {
        switch (this.kind) {
            case 0:
                // Kind 0 gets a RectangleDrawable; any other kind falls through to
                // DefaultDrawable.
                return new RectangleDrawable(drawContext, layoutInfo, this);
            default:
                return new DefaultDrawable(drawContext, layoutInfo, this);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // The cast to Size holds only for kind 0, the one branch that performs it.
                return "RectangleShape{position=" + this.position + ", size=" + ((Size) this.size) + '}';
            default:
                // Kind 1 has no text form of its own and uses Object's identity-based string.
                return super.toString();
        }
    }
}
