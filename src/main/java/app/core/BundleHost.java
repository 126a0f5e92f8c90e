package app.core;

/**
 * Something that receives named bundles.
 */
public interface BundleHost {
}
