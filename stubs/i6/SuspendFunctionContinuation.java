package i6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the continuation of one of the app's suspend functions: invokeSuspend starts the function
 * with this object as its continuation, and the function's result goes on to the completion, in
 * the completion's context.
 */
public abstract class SuspendFunctionContinuation implements Continuation<Object> {
    public final Continuation<Object> completion;

    public SuspendFunctionContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /**
     * resumeWith skips invokeSuspend; Kotlin's base continuation runs it before resuming
     * completion.
     */
    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
