package app.core;

/**
 * Parses a DASH manifest.
 */
public final class ManifestReader implements LoadableParser {
}
