/*
 * Caches the object a DaoProvider builds and drops the provider once creation succeeds.
 */
package core;

/**
 * Computes its value through the provider on the first getValue and keeps it.
 */
public final class Lazy {
    private DaoProvider provider;
    private Object value;

    public Lazy(DaoProvider provider) {
        this.provider = provider;
    }

    /**
     * Synchronized, so two threads never both create. If create throws, provider stays set and the
     * next call retries.
     */
    public synchronized Object getValue() {
        if (provider != null) {
            value = provider.create();
            provider = null;
        }
        return value;
    }
}
