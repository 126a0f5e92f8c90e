/*
 * Immutable wrapper that carries the target object a proxy should stand for.
 */
package app.core;

/**
 * A request for a proxy of a target.
 */
public final class ProxyRequest {
    public final Object target;

    public ProxyRequest(Object target) {
        this.target = target;
    }
}
