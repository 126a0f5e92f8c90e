package app.core;

/**
 * Something that receives named bundles.
 */
public interface Host2 {
}
