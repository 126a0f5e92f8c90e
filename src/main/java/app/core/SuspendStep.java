/*
 * Records the input given to invokeStep, marks its state, then calls StepHost.dispatch with host,
 * null and itself.
 */
package app.core;

public final class SuspendStep extends BaseFrame {
    public final StepHost host;
    public Object input;
    public StepState frame;
    public int stateBits;

    public SuspendStep(StepHost host, BaseFrame base) {
        super(base);
        this.host = host;
    }

    @Override
    public final Object invokeStep(Object input) {
        this.input = input;
        // Sets only the sign bit, so stateBits becomes negative and the other bits stay unchanged.
        stateBits |= 0x80000000;
        return StepHost.dispatch(host, null, this);
    }
}
