package playscreen;

import e6.i_2;
import i6.f_2;
import n6.p_2;
import a2.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DelayKt;

/**
 * After the exit prompt: waits while the prompt's toast shows, then re-arms the back callback.
 */
public final class ExitPromptCoroutine extends f_2 implements p_2 {
    public final BackPressCallback callback;
    public int label;

    public ExitPromptCoroutine(BackPressCallback callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new ExitPromptCoroutine(this.callback, continuation);
    }

    @Override
    public final Object h(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        d_2.G(obj);
        if (this.label == 0) {
            this.label = 1;
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        this.callback.b(true);
        return i_2.a;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((ExitPromptCoroutine) a(obj, (Continuation) obj2)).h(i_2.a);
    }
}
