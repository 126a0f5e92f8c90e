package app.core;

/**
 * Marks a Java collection type that stands for a read-only Kotlin one.
 */
public interface MappedMarker {
}
