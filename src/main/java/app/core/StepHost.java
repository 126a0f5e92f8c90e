package app.core;

/**
 * Host of the step that SuspendStep frames suspend; a resumed frame continues from its input.
 */
public class StepHost {

    public static Object dispatch(StepHost host, Object arg, SuspendStep frame) {
        ResultGuard.throwOnFailure(frame.input);
        return frame.input;
    }
}
