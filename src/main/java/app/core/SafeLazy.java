/*
 * Lazily computes one value with double-checked locking.
 */
package app.core;

/**
 * Runs its initializer on the first getValue, once, even when threads race, and keeps the value.
 */
public final class SafeLazy {
    private Initializer initializer;
    private volatile Object value;

    public SafeLazy(Initializer initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        // The unlocked check skips the lock once the value is set; the second check inside the
        // lock stops a racing thread from running the initializer again.
        if (initializer != null) {
            synchronized (this) {
                if (initializer != null) {
                    value = initializer.invoke();
                    // Cleared only after invoke returns, so an initializer that throws stays set
                    // and the next getValue retries it.
                    initializer = null;
                }
            }
        }
        return value;
    }
}
