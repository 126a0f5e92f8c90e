/*
 * Holds a provider for each host and one static flags value that every host sees.
 */
package app.core;

/**
 * Owner of a resolve call: its provider, and the flags shared by all hosts.
 */
public class Host {
    public static Object flags;
    public Object provider;
    /** Bumped by refreshRole; whatever was worked out for an older generation is stale. */
    public int roleGeneration;

    public void refreshRole() {
        // Each call marks earlier results stale; past Integer.MAX_VALUE the count wraps negative.
        roleGeneration++;
    }
}
