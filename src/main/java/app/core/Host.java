package app.core;

/**
 * Owner of a resolve call: its provider, and the flags shared by all hosts.
 */
public class Host {
    public static Object flags;
    public Object provider;
}
