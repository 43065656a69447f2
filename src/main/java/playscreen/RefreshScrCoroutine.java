package playscreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class RefreshScrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayScr scr;

    public RefreshScrCoroutine(PlayScr playScr, Continuation continuation) {
        super(2, continuation);
        this.scr = playScr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshScrCoroutine(this.scr, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayScr.refreshScreen(this.scr);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshScrCoroutine refreshScrCoroutine = (RefreshScrCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshScrCoroutine.invokeSuspend(unit);
        return unit;
    }
}
