/*
 * A one-method interface; implementations answer through isNoOp.
 */
package app.core;

/**
 * One step of a transition or a tip; a no-op step changes nothing when run.
 */
public interface Step {
    boolean isNoOp();
}
