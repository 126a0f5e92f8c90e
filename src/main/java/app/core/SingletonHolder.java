/*
 * Shared provider whose get builds one value on first use, through Initializer inside SafeLazy,
 * and returns it cast to Gateway.
 */
package app.core;

public final class SingletonHolder implements Provider {
    public final SafeLazy value;

    public static final SingletonHolder instance = new SingletonHolder();

    public SingletonHolder() {
        Initializer initializer = new Initializer();
        value = new SafeLazy(initializer);
    }

    @Override
    public final Object get() {
        return (Gateway) value.getValue();
    }
}
