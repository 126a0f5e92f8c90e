package app.core;

/** The context a shape is drawn in. */
public interface DrawContext {
}
