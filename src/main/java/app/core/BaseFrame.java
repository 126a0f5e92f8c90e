/*
 * Chain of resume steps for suspended-call frames: resumeWith calls resume, which calls
 * invokeSuspend, which calls invokeStep. A subclass that overrides any one step is reached from
 * every earlier entry point.
 */
package app.core;

/**
 * Base of the suspended-call frames. A frame keeps the caller's frame as its completion and is
 * resumed with the awaited value. The frames override the resume step under four names; each
 * name hands on to the next, so resuming any frame reaches the one it overrides.
 */
public abstract class BaseFrame {
    public final BaseFrame completion;

    public BaseFrame(BaseFrame completion) {
        this.completion = completion;
    }

    public Object resumeWith(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }

    public Object invokeSuspend(Object result) {
        return invokeStep(result);
    }

    /**
     * The default end of the chain: a frame that overrides none of the steps throws here when it
     * is resumed.
     */
    public Object invokeStep(Object result) {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
