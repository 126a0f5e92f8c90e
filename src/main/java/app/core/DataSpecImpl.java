/*
 * Keeps metadata in its own HashMap, copied from the given map; the byte arrays themselves are
 * shared, not copied.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Content metadata as named byte values, e.g. "exo_len" holding the content length.
 */
public final class DataSpecImpl implements DataSpec {
    public final HashMap<String, byte[]> fragments;

    public DataSpecImpl(Map<String, byte[]> fragments) {
        this.fragments = new HashMap<>(fragments);
    }
}
