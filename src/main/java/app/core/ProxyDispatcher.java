package app.core;

/**
 * Dispatches the calls a proxy receives.
 */
public class ProxyDispatcher {
}
