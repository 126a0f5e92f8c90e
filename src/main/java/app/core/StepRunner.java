/*
 * runStep is static, does not read runner, and returns frame.result after passing it to
 * ResultGuard.throwOnFailure.
 */
package app.core;

/**
 * Runner of the step that ResumableStep frames suspend; a resumed frame continues from its result.
 */
public class StepRunner {

    public static Object runStep(StepRunner runner, ResumableStep frame) {
        ResultGuard.throwOnFailure(frame.result);
        return frame.result;
    }
}
