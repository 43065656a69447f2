package playscreen;

import android.content.pm.PackageManager;

import kotlin.coroutines.Continuation;

import i6.SuspendFunctionContinuation;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class PackageInfoCoroutine extends SuspendFunctionContinuation {

    public String packageName;
    public String versionName;
    public PlayScr scrRef;
    public String pkgLabel;
    public Object result;
    public int label;
    public final PlayScr playScr;

    public PackageInfoCoroutine(PlayScr playScr, Continuation continuation) {
        super(continuation);
        this.playScr = playScr;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PackageManager.NameNotFoundException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayScr.collectPackageInfo(this.playScr, this);
    }
}
