/*
 * Wraps a ProcessorHost and a ContextHolder as a function over Input; the int fixed at
 * construction picks whether apply routes the input to the host's resolver or to its consumer,
 * with the same gatherer passed either way.
 */
package app.core;

public final class ActionDispatcher implements SourcePosition {
    public final int mode;
    public final ContextHolder gatherer;
    public final ProcessorHost host;

    public ActionDispatcher(ProcessorHost receiver, ContextHolder contextHolder, int i) {
        this.mode = i;
        this.host = receiver;
        this.gatherer = contextHolder;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        // The cast throws ClassCastException if apply receives anything other than an Input.
        Input input = (Input) obj;
        // mode 0 returns the resolver's result; any other mode hands the input to the consumer
        switch (mode) {
            case 0:
                return this.host.resolver.resolve(input, this.gatherer);
            default:
                this.host.consumer.consume(input, this.gatherer);
                // The consumer path has no result of its own, so the shared ApplyResult.INSTANCE
                // is returned.
                return ApplyResult.INSTANCE;
        }
    }
}
