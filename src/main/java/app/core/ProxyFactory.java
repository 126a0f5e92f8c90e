package app.core;

/**
 * Makes the proxies the callbacks work with.
 */
public class ProxyFactory {
}
