/*
 * Keeps one app-wide list of flag caches; the copy-on-write list lets code walk it while others
 * add caches.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every flag cache of the app, refreshed together.
 */
public final class FlagRegistry {
    public static final List<FlagCache> flagCaches = new CopyOnWriteArrayList<>();

    private FlagRegistry() {
    }
}
