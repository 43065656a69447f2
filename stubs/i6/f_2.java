package i6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in name for Kotlin's suspend lambda base class, under the names the app's coroutine bodies
 * use: a creates the body for one run (create), h runs it to its next suspension (invokeSuspend).
 */
public abstract class f_2 extends SuspendLambda {
    public f_2(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation a(Object value, Continuation completion);

    public abstract Object h(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
