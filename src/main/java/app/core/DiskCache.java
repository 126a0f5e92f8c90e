/*
 * Immutable holder of the cache directory path, set once at construction.
 */
package app.core;

import java.nio.file.Path;

/**
 * A cache of files kept under one directory.
 */
public final class DiskCache {
    public final Path directory;

    public DiskCache(Path directory) {
        this.directory = directory;
    }
}
