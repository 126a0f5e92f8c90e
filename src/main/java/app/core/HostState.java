/*
 * Keeps a mutable host reference; checkHost lets callers fail fast with IllegalStateException when
 * a host is null.
 */
package app.core;

/**
 * State that belongs to a host.
 */
public class HostState {
    public Host host;

    public HostState(Host host) {
        this.host = host;
    }

    public static void checkHost(Host host) {
        if (host == null) {
            throw new IllegalStateException("host is not set");
        }
    }
}
