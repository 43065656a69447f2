package app.screens;

import android.app.Activity;

import pelverex.bwigweel.ww.scr.additional.QuitScrDi;

public final class QuitTask
extends o6.h_2
implements n6.a_2 {
    public final int mode;
    public final QuitScrDi di;

    public QuitTask(QuitScrDi quitScrDi, int mode) {
        super(0);
        this.mode = mode;
        this.di = quitScrDi;
    }

    @Override
    public final Object a() {
        e6.i_2 unit = e6.i_2.a;
        switch (this.mode) {
            case 0:
                this.quitApp();
                return unit;
            default:
                this.quitApp();
                return unit;
        }
    }

    /**
     * Mode 0 dismisses the dialog, finishes the activity if one is attached, then ends the
     * process. Other modes only dismiss.
     */
    public final void quitApp() {
        int mode = this.mode;
        QuitScrDi di = this.di;
        switch (mode) {
            case 0: {
                di.dismiss();
                Activity activity = di.i();
                if (activity != null) {
                    activity.finish();
                }
                // System.exit does not return normally, so the throw is unreachable in practice.
                // It only keeps this branch from falling through.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default:
                di.dismiss();
                return;
        }
    }
}
