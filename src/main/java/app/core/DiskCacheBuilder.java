/*
 * build passes the current directory to a new DiskCache; if it is unset, that is null.
 */
package app.core;

import java.nio.file.Path;

/**
 * Collects where a disk cache lives, then builds it.
 */
public final class DiskCacheBuilder {
    public Path directory;

    public DiskCache build() {
        return new DiskCache(directory);
    }
}
