/*
 * BaseState variant that carries a mutable long timestamp.
 */
package app.core;

public final class TimestampedState extends BaseState {
    public long timestamp;
}
