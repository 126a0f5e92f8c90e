/*
 * Immutable style value holding one indent, fixed at construction.
 */
package app.core;

/**
 * The indent, in pixels, of each paragraph's lines.
 */
public final class ParagraphStyle {
    public final int indent;

    public ParagraphStyle(int indent) {
        this.indent = indent;
    }
}
