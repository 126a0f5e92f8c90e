/*
 * Checks resumable frames that each store the value they are resumed with in a field, OR the sign
 * bit into their state field, and then re-enter their owner, which returns the stored value. Each
 * owner is subclassed so that entering it records the frame, the state field as the owner sees it
 * and the remaining arguments; assertEntered then compares and clears that record. The frames are
 * set to state 1 first, so the owner must see 0x80000001. The test also checks a continuation that
 * hands its result to a completion frame, and an InstanceIdFetcher that reads an id, rethrows a
 * stored failure and rejects a non-scope argument.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.ResultKt;
import org.junit.Test;

public class ResumeSuspendedCallTest {
    // Each owner entry adds: the frame, its state field as the owner sees it, the other arguments.
    private final List<Object> seen = new ArrayList<>();

    /**
     * Records the entry in a flat list, so the frame, the state and the arguments are all compared
     * in one assertion.
     */
    private void enter(BaseFrame frame, int state, Object... args) {
        seen.add(frame);
        seen.add(state);
        seen.addAll(Arrays.asList(args));
    }

    private void assertEntered(BaseFrame frame, Object... args) {
        // 0x80000001 is the state 1 set before resuming, with bit 31 ORed in before the owner is
        // entered.
        List<Object> expected = new ArrayList<>(Arrays.asList(frame, 0x80000001));
        expected.addAll(Arrays.asList(args));
        assertEquals(expected, seen);
        // Clearing here lets each frame's check start from an empty record.
        seen.clear();
    }

    @Test
    public void resumeSuspendedCall() {
        ResumableCall call = new ResumableCall(new StateMachine() {
            @Override
            public Object invokeSuspend(Object arg, ResumableCall frame) {
                enter(frame, frame.flags, arg);
                // The base owner returns the frame's stored result, which resumeWith then passes
                // back.
                return super.invokeSuspend(arg, frame);
            }
        }, null);
        call.flags = 1;
        assertEquals("a", call.resumeWith("a"));
        assertEquals("a", call.result);
        // The cast passes one null argument; a bare null would be taken as the varargs array
        // itself, and Arrays.asList would then throw.
        assertEntered(call, (Object) null);

        ResumableHostCall call2 = new ResumableHostCall(new CallHost() {
            @Override
            public Object invoke(CallContext context, CallFrame frame, CallOwner owner, CallScope scope,
                                 boolean cancelled, boolean stopped, boolean paused, ResumableHostCall call) {
                enter(call, call.resumeState, context, frame, owner, scope, cancelled, stopped, paused);
                return super.invoke(context, frame, owner, scope, cancelled, stopped, paused, call);
            }
        }, null);
        call2.resumeState = 1;
        assertEquals("b", call2.resumeWith("b"));
        assertEquals("b", call2.value);
        // The host call passes null for its context, frame, owner and scope, and false for all
        // three flags.
        assertEntered(call2, null, null, null, null, false, false, false);

        ChainedCallback chained = new ChainedCallback(new TaskOwner() {
            @Override
            public Object runStep(Object arg, ChainedCallback frame) {
                enter(frame, frame.resumeState, arg);
                return super.runStep(arg, frame);
            }
        }, null);
        chained.resumeState = 1;
        assertEquals("c", chained.resumeWith("c"));
        assertEquals("c", chained.pendingValue);
        assertEntered(chained, (Object) null);

        SuspendContinuation suspend = new SuspendContinuation(new SuspendOwner() {
            @Override
            public Object runSuspend(Object arg, boolean flag, SuspendContinuation frame) {
                enter(frame, frame.flags, arg, flag);
                return super.runSuspend(arg, flag, frame);
            }
        }, null);
        suspend.flags = 1;
        assertEquals("d", suspend.resumeWith("d"));
        assertEquals("d", suspend.result);
        // The suspend owner also receives its boolean argument, which is false here.
        assertEntered(suspend, null, false);

        FlowContinuation flow = new FlowContinuation(new FlowOwner() {
            @Override
            public Object resume(FlowContinuation frame) {
                enter(frame, frame.state);
                return super.resume(frame);
            }
        }, null);
        flow.state = 1;
        assertEquals("e", flow.resumeWith("e"));
        assertEquals("e", flow.result);
        // This owner takes only the frame, so the record holds just the frame and the state.
        assertEntered(flow);

        DelegatingResultHandler handler = new DelegatingResultHandler(new ResultDelegate() {
            @Override
            public Object handle(Object arg, DelegatingResultHandler frame) {
                enter(frame, frame.resolverCache, arg);
                return super.handle(arg, frame);
            }
        }, null);
        handler.resolverCache = 1;
        assertEquals("f", handler.resumeWith("f"));
        assertEquals("f", handler.platformParent);
        // For this frame the state lives in resolverCache and the result in platformParent.
        assertEntered(handler, (Object) null);

        AsyncResultWrapper wrapper = new AsyncResultWrapper(new AsyncOwner() {
            @Override
            public Object handleResult(AsyncResultWrapper frame) {
                enter(frame, frame.bufferSize);
                return super.handleResult(frame);
            }
        }, null);
        wrapper.bufferSize = 1;
        assertEquals("g", wrapper.resumeWith("g"));
        assertEquals("g", wrapper.protoCodec);
        // Here the state lives in bufferSize and the result in protoCodec.
        assertEntered(wrapper);

        // StepHost and StepRunner are used unchanged, so the state field is checked directly
        // instead of through the record.
        SuspendStep step = new SuspendStep(new StepHost(), null);
        step.stateBits = 1;
        assertEquals("h", step.resumeWith("h"));
        assertEquals("h", step.input);
        assertEquals(0x80000001, step.stateBits);

        ResumableStep resumableStep = new ResumableStep(new StepRunner(), null);
        resumableStep.stateBits = 1;
        assertEquals("i", resumableStep.resumeWith("i"));
        assertEquals("i", resumableStep.result);
        assertEquals(0x80000001, resumableStep.stateBits);

        // The completion hears the stored result once, while the resumer is told the frame suspended.
        BaseFrame completion = new BaseFrame(null) {
            @Override
            public Object resumeWith(Object result) {
                enter(this, 0x80000001, result);
                return null;
            }
        };
        SuspendResumeContinuation resumed = new SuspendResumeContinuation(new CoroutineRunner(), completion);
        resumed.label = 1;
        // The caller receives the suspend marker, while the completion has already received "j".
        assertSame(CoroutineSignal.COROUTINE_SUSPENDED, resumed.resumeWith("j"));
        assertEquals(0x80000001, resumed.label);
        assertEntered(completion, "j");

        InstanceIdFetcher fetcher = new InstanceIdFetcher(new InstanceIdRequest(new InstanceIdExtras("id-1")), null);
        // On success the fetcher returns the id held in the request's extras.
        assertEquals("id-1", fetcher.invoke(new TaskScope() { }, completion));
    }

    @Test
    public void instanceIdFetcherRethrowsFailureAndRefusesOtherScopes() {
        InstanceIdFetcher fetcher = new InstanceIdFetcher(new InstanceIdRequest(null), null);
        IllegalStateException failure = new IllegalStateException("failed");
        // The extras are never read, or this would fail with a NullPointerException instead.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> fetcher.invokeSuspend(ResultKt.createFailure(failure))));
        // An argument that is not a TaskScope is rejected with ClassCastException.
        assertThrows(ClassCastException.class, () -> fetcher.invoke("not a scope", null));
    }
}
