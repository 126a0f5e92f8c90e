package app.core;

/**
 * The provider that flag contexts are read through, installed once and guarded by lock.
 */
public abstract class ArgumentProvider {
    public static DefaultProvider provider;
    public static final Object lock = new Object();
}
