package playscreen;

import kotlin.coroutines.Continuation;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class PlayScrContinuation extends i6.SuspendFunctionContinuation {

    public Object result;
    public int label;
    public final PlayScr playScr;

    public PlayScrContinuation(PlayScr playScr, Continuation continuation) {
        super(continuation);
        this.playScr = playScr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.playScr.continueLoading(this);
    }
}
