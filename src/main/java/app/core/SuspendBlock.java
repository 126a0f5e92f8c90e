/*
 * Subclasses hand the completion frame to BaseFrame and implement create, which returns a new
 * frame bound to the given completion and value.
 */
package app.core;

/**
 * Base of the suspend blocks: a frame that makes a fresh copy of itself for each call, bound to the
 * caller's frame. The arity is that of the block's invoke, as with Kotlin's suspend lambdas.
 */
public abstract class SuspendBlock extends BaseFrame {

    public SuspendBlock(int arity, BaseFrame completion) {
        super(completion);
    }

    public abstract BaseFrame create(BaseFrame completion, Object value);
}
