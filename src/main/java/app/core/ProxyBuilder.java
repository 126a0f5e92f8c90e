/*
 * A factory interface that turns one request and its dispatcher into the callback serving it.
 */
package app.core;

/**
 * Creates the callback serving one proxy request.
 */
public interface ProxyBuilder {
    ProxyCallback createProxy(ProxyRequest request, ProxyDispatcher dispatcher);
}
