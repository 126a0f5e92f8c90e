package app.core;

/** Options of a shape made from text sources. */
public interface ShapeOptions {
}
