/*
 * A two-state coroutine: label 0 means not yet started, label 1 means the 2000 ms delay has been
 * entered. The first call suspends in delay. When resumed, label is already 1, so it falls through
 * and re-enables the callback. For example, after a back press and a 3 s wait, the next back press
 * shows the prompt again.
 */
package playscreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * After the exit prompt: waits while the prompt's toast shows, then re-arms the back callback.
 */
public final class ExitPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackPressCallback callback;
    public int label;

    public ExitPromptCoroutine(BackPressCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExitPromptCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that carries a failure, such as cancellation, rethrows here, so the callback
        // stays disabled.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        this.callback.setEnabled(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExitPromptCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
