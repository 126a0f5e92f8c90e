/*
 * Has two public mutable fields, context and stepState. dispatch is static, ignores host and arg,
 * and returns the frame's input once ResultGuard.throwOnFailure has checked it.
 */
package app.core;

/**
 * Host of the step that SuspendStep frames suspend; a resumed frame continues from its input.
 * It keeps the context it shows steps in and the step it shows.
 */
public class StepHost {
    public Object context;
    public Object stepState;

    public static Object dispatch(StepHost host, Object arg, SuspendStep frame) {
        ResultGuard.throwOnFailure(frame.input);
        return frame.input;
    }
}
