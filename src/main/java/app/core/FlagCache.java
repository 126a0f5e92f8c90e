/*
 * Caches one named flag value with a fallback default and resolves it differently by thread. On
 * the main thread resolve only reads cachedValue under the shared lock. On a worker thread it
 * refreshes every cache in FlagRegistry.flagCaches from its supplier, then calls its own supplier
 * directly. sharedLock is static, so every instance reads and writes cachedValue through one
 * monitor.
 */
package app.core;

public final class FlagCache {

    public static final Object sharedLock = new Object();

    public final Object refreshLock;
    public final String name;
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final ValueSupplier valueSupplier;

    public FlagCache(String name, Object defaultValue, ValueSupplier supplier) {
        this.refreshLock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.valueSupplier = supplier;
    }

    public final Object resolve(Object defaultValue) {
        // Waits until any thread holding this instance's refreshLock releases it; nothing runs
        // inside the block.
        synchronized (this.refreshLock) {
        }
        // A non-null argument wins outright: resolve("x") returns "x" without touching the cache
        // or any supplier.
        if (defaultValue != null) {
            return defaultValue;
        }
        if (FlagConfig.instance == null) {
            return this.defaultValue;
        }
        synchronized (sharedLock) {
            // The main thread never calls a supplier. It gets the last refreshed value, or the
            // constructor default if no refresh has run or the last one stored null.
            if (ThreadUtils.isMainThread()) {
                defaultValue = this.cachedValue;
                if (defaultValue == null) {
                    return this.defaultValue;
                }
                return defaultValue;
            }
        }
        // A SecurityException from any supplier stops the refresh loop, and the caches after it
        // keep their old values.
        try {
            for (FlagCache flagCache : FlagRegistry.flagCaches) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                // A missing supplier, or one that throws IllegalStateException, stores null, so
                // main-thread readers then fall back to the default.
                try {
                    ValueSupplier valueSupplier = flagCache.valueSupplier;
                    if (valueSupplier != null) {
                        value = valueSupplier.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (sharedLock) {
                    flagCache.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        // The result comes from a fresh supplier call, not from the cachedValue just stored, and
        // it falls back to the default if that call throws.
        ValueSupplier supplier = this.valueSupplier;
        if (supplier != null) {
            try {
                return supplier.get();
            } catch (SecurityException | IllegalStateException ignored) {
            }
        }
        return this.defaultValue;
    }
}
