package app.core;

/**
 * Default {@link ProxyBuilder}: creates a {@link ProxyCallback} for each
 * request, passing along the stored provider and factory.
 */
public final class ProxyCallbackFactory implements ProxyBuilder {

    public final ExtensionProvider provider;
    public final ProxyFactory proxyFactory;

    public ProxyCallbackFactory(ExtensionProvider provider, ProxyFactory proxyFactory) {
        this.provider = provider;
        this.proxyFactory = proxyFactory;
    }

    @Override
    public final ProxyCallback createProxy(ProxyRequest request, ProxyDispatcher dispatcher) {
        // Each request gets a fresh callback; only the target and dispatcher differ, while the
        // provider and factory are shared by all callbacks.
        return new ProxyCallback(
                request.target,
                dispatcher,
                provider,
                proxyFactory
        );
    }
}
