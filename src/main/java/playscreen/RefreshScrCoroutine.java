package playscreen;

import pelverex.bwigweel.ww.scr.play.PlayScr;

import e6.i_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import i6.f_2;
import n6.p_2;
import kotlinx.coroutines.CoroutineScope;
import a2.d_2;

public final class RefreshScrCoroutine extends f_2 implements p_2 {

    public final PlayScr scr;

    public RefreshScrCoroutine(PlayScr playScr, Continuation continuation) {
        super(continuation);
        this.scr = playScr;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new RefreshScrCoroutine(this.scr, continuation);
    }

    @Override
    public final Object h(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G(obj);
        PlayScr.refreshScreen(this.scr);
        return i_2.a;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        RefreshScrCoroutine refreshScrCoroutine = (RefreshScrCoroutine) a((CoroutineScope) obj, (Continuation) obj2);
        i_2 unit = i_2.a;
        refreshScrCoroutine.h(unit);
        return unit;
    }
}
