/*
 * invokeSuspend passes the frame's result to ResultGuard.throwOnFailure and then returns it; arg
 * is not read.
 */
package app.core;

/**
 * Owner of the steps that ResumableCall frames suspend; a resumed frame continues from its stored
 * value.
 */
public class StateMachine {

    public Object invokeSuspend(Object arg, ResumableCall frame) {
        ResultGuard.throwOnFailure(frame.result);
        return frame.result;
    }
}
