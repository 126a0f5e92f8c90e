/*
 * Stores the value given to invokeStep, marks its state, and passes itself to StepRunner.runStep.
 */
package app.core;

public final class ResumableStep extends BaseFrame {
    public final StepRunner runner;
    public Object result;
    public int stateBits;

    public ResumableStep(StepRunner r, BaseFrame base) {
        super(base);
        runner = r;
    }

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        // Sets only the top bit and leaves the other bits as they were.
        stateBits |= 0x80000000;
        return StepRunner.runStep(runner, this);
    }
}
