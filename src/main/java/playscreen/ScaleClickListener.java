package playscreen;

import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;

import clicks.PressEndAction;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class ScaleClickListener implements View.OnClickListener {
    public final PlayScr screen;
    public final int action;

    public ScaleClickListener(PlayScr playScr, int i) {
        this.action = i;
        this.screen = playScr;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PlayScr playScr = this.screen;
        // Shrink the button briefly, then run the navigation action
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(playScr, "this$0");
                Intrinsics.checkNotNull(view);
                NavigateAction navigateAction = new NavigateAction(playScr, 1);
                try {
                    ViewPropertyAnimator viewPropertyAnimatorWithEndAction = view.animate();
                    viewPropertyAnimatorWithEndAction.scaleX(0.9f);
                    viewPropertyAnimatorWithEndAction.scaleY(0.9f);
                    viewPropertyAnimatorWithEndAction.setDuration(41L);
                    viewPropertyAnimatorWithEndAction.withEndAction(new PressEndAction(view, 12, navigateAction));
                } catch (Exception unused) {
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(playScr, "this$0");
                Intrinsics.checkNotNull(view);
                NavigateAction navigateAction2 = new NavigateAction(playScr, 0);
                try {
                    ViewPropertyAnimator viewPropertyAnimatorWithEndAction2 = view.animate();
                    viewPropertyAnimatorWithEndAction2.scaleX(0.9f);
                    viewPropertyAnimatorWithEndAction2.scaleY(0.9f);
                    viewPropertyAnimatorWithEndAction2.setDuration(41L);
                    viewPropertyAnimatorWithEndAction2.withEndAction(new PressEndAction(view, 12, navigateAction2));
                } catch (Exception unused2) {
                }
                break;
        }
    }
}
