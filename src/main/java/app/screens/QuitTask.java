/*
 * Closes a QuitScrDi and, in mode 0, also ends the app. Mode 0 dismisses the dialog, finishes the
 * host activity if one is attached, then calls System.exit(0). Any other mode only dismisses.
 */
package app.screens;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pelverex.bwigweel.ww.scr.additional.QuitScrDi;

public final class QuitTask
extends Lambda
implements Function0 {
    public final int mode;
    public final QuitScrDi di;

    public QuitTask(QuitScrDi quitScrDi, int mode) {
        super(0);
        this.mode = mode;
        this.di = quitScrDi;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.quitApp();
                return unit;
            default:
                this.quitApp();
                return unit;
        }
    }

    public final void quitApp() {
        int mode = this.mode;
        QuitScrDi di = this.di;
        switch (mode) {
            case 0: {
                di.dismiss();
                Activity activity = di.getActivity();
                // getActivity() returns null when the dialog is not attached. Finishing is then
                // skipped, but the process still exits.
                if (activity != null) {
                    activity.finish();
                }
                System.exit(0);
                // System.exit does not return, so this line only marks the branch as ending and is
                // not reached in a normal run.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default:
                di.dismiss();
                return;
        }
    }
}
