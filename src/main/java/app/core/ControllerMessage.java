/*
 * Plain message record: code and async flag are fixed at construction, while the payload stays
 * mutable and starts null.
 */
package app.core;

/**
 * A command for a controller: its code, whether it may skip ahead of queued work, and its
 * payload.
 */
public class ControllerMessage {
    public final int what;
    public final boolean async;
    public Object payload;

    public ControllerMessage(int what, boolean async) {
        this.what = what;
        this.async = async;
    }
}
