/*
 * Immutable bundle of what one proxy's callback needs: the object it stands for, the dispatcher
 * its calls go to, and the extension provider and proxy factory it draws on.
 */
package app.core;

/**
 * The callback of one proxy: its target and dispatcher, with the provider and factory it uses.
 */
public final class ProxyCallback {
    public final Object target;
    public final ProxyDispatcher dispatcher;
    public final ExtensionProvider provider;
    public final ProxyFactory factory;

    public ProxyCallback(Object target, ProxyDispatcher dispatcher, ExtensionProvider provider, ProxyFactory factory) {
        this.target = target;
        this.dispatcher = dispatcher;
        this.provider = provider;
        this.factory = factory;
    }
}
