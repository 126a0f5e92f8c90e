/*
 * One static step that passes a SuspendResumeContinuation frame's stored result, unchanged, on to
 * the frame's completion continuation.
 */
package app.core;

/**
 * Runner of the coroutine that SuspendResumeContinuation frames suspend. Its frame answers its
 * resumer with the suspended marker, so the stored result goes on to the frame's completion.
 */
public class CoroutineRunner {

    public static void resume(CoroutineRunner runner, SuspendResumeContinuation frame) {
        frame.completion.resumeWith(frame.result);
    }
}
