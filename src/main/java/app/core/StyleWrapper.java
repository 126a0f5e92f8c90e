/*
 * An immutable pair of an int style and an untyped inner value, so nested wrappers form a chain
 * that ends at the innermost style.
 */
package app.core;

/**
 * A typeface style (as android.graphics.Typeface numbers it) laid over an inner style, a further
 * StyleWrapper or a ParagraphStyle.
 */
public final class StyleWrapper {
    public final int style;
    public final Object inner;

    public StyleWrapper(int style, Object inner) {
        this.style = style;
        this.inner = inner;
    }
}
