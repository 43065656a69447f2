/*
 * Click handler for a QuitScrDi. It shrinks the clicked view briefly and gives PressEndAction a
 * QuitTask with a matching mode to run at the end of the animation. Mode 0 builds QuitTask mode 0,
 * which dismisses the dialog, finishes the activity and exits the process. Any other mode builds
 * QuitTask mode 1, which only dismisses.
 */
package app.screens;

import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;

import clicks.PressEndAction;

import pelverex.bwigweel.ww.scr.additional.QuitScrDi;

public final class QuitClickListener implements View.OnClickListener {
    public final int mode;
    public final QuitScrDi di;

    public QuitClickListener(QuitScrDi quitScrDi, int mode) {
        this.mode = mode;
        this.di = quitScrDi;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        QuitScrDi di = this.di;
        switch (mode) {
            case 0: {
                // These checks throw for a null dialog or a null view before any animation is set
                // up.
                Intrinsics.checkNotNullParameter(di, "this$0");
                Intrinsics.checkNotNull(view);
                QuitTask task = new QuitTask(di, 0);
                // Any exception while setting up the animation is swallowed. In that case no end
                // action is registered, so the QuitTask never runs.
                try {
                    ViewPropertyAnimator animator = view.animate();
                    // Scales to 90 percent over 41 ms. PressEndAction receives the view, the value
                    // 12 and the task.
                    animator.scaleX(0.9f);
                    animator.scaleY(0.9f);
                    animator.setDuration(41L);
                    animator.withEndAction(new PressEndAction(view, 12, task));
                } catch (Exception exception) {
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(di, "this$0");
                Intrinsics.checkNotNull(view);
                QuitTask task = new QuitTask(di, 1);
                try {
                    ViewPropertyAnimator animator = view.animate();
                    animator.scaleX(0.9f);
                    animator.scaleY(0.9f);
                    animator.setDuration(41L);
                    animator.withEndAction(new PressEndAction(view, 12, task));
                } catch (Exception exception) {
                }
                return;
            }
        }
    }
}
