package playscreen;

import pelverex.bwigweel.ww.scr.play.PlayScr;

import e6.i_2;
import g6.g_2;
import h6.a_2;
import i6.f_2;
import n6.p_2;
import w6.s_2;
import a2.d_2;

public final class RefreshScrCoroutine extends f_2 implements p_2 {

    public final PlayScr scr;

    public RefreshScrCoroutine(PlayScr playScr, g_2 continuation) {
        super(continuation);
        this.scr = playScr;
    }

    @Override
    public final g_2 a(Object obj, g_2 continuation) {
        return new RefreshScrCoroutine(this.scr, continuation);
    }

    @Override
    public final Object h(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.G(obj);
        PlayScr.refreshScreen(this.scr);
        return i_2.a;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        RefreshScrCoroutine refreshScrCoroutine = (RefreshScrCoroutine) a((s_2) obj, (g_2) obj2);
        i_2 unit = i_2.a;
        refreshScrCoroutine.h(unit);
        return unit;
    }
}
