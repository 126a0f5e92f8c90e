package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's suspend-lambda base under the name its subclasses use: a frame made with an arity and
 * the caller's frame as completion. Resuming it runs the frame's step (AVMvYoJojSIVteNROv0tX);
 * Qfv0rHLBcqGYxhwYjkRedBU makes a fresh frame for a call.
 */
public abstract class HtIvIzE6R3nSKkZ5B7xOChL3IM extends SuspendLambda implements bZ3wOS5nJuGU2wwZciz6339MO1SpG {

    public HtIvIzE6R3nSKkZ5B7xOChL3IM(int arity, bZ3wOS5nJuGU2wwZciz6339MO1SpG completion) {
        super(arity, completion);
    }

    public abstract Object AVMvYoJojSIVteNROv0tX(Object result);

    public abstract bZ3wOS5nJuGU2wwZciz6339MO1SpG Qfv0rHLBcqGYxhwYjkRedBU(bZ3wOS5nJuGU2wwZciz6339MO1SpG completion, Object value);

    @Override
    protected Object invokeSuspend(Object result) {
        return AVMvYoJojSIVteNROv0tX(result);
    }

    /**
     * The frame that Kotlin starts (withContext, launch, startCoroutine); its completion is passed
     * on as the frames' own continuation type.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return Qfv0rHLBcqGYxhwYjkRedBU(completion instanceof bZ3wOS5nJuGU2wwZciz6339MO1SpG frame ? frame
                : new bZ3wOS5nJuGU2wwZciz6339MO1SpG() {
                    @Override
                    public CoroutineContext getContext() {
                        return completion.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        completion.resumeWith(result);
                    }
                }, value);
    }
}
