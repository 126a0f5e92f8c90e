/*
 * Continuation frame that records the resumed result and sets label's sign bit to mark re-entry.
 * It then hands itself back to CoroutineRunner.resume and reports suspension to its caller.
 */
package app.core;

public final class SuspendResumeContinuation extends BaseFrame {
  public final CoroutineRunner runner;
  public Object result;
  public int label;

  public SuspendResumeContinuation(CoroutineRunner runner, BaseFrame completion) {
    super(completion);
    this.runner = runner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    CoroutineRunner.resume(this.runner, this);
    return CoroutineSignal.COROUTINE_SUSPENDED;
  }
}
