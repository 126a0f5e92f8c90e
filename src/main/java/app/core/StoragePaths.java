/*
 * Resolves the temporary directory once, when the class loads, from the java.io.tmpdir system
 * property.
 */
package app.core;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class StoragePaths {
    /**
     * The system's temporary directory.
     */
    public static final Path baseDirectory = Paths.get(System.getProperty("java.io.tmpdir"));

    private StoragePaths() {
    }
}
