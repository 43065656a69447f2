/*
 * Press-animation click handler for an error view on either LoadingScr or PlayScr. Which
 * constructor is used sets the mode: 0 for LoadingScr and 1 for PlayScr. onClick shrinks a view to
 * 90 percent over 41 ms and gives PressEndAction a LoadingVisibilityTask of the same mode, so the
 * connectivity check and reload run at the end of the press animation.
 */
package app.screens;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import bindings.ButtonBinding;
import bindings.ErrorViewBinding;

import clicks.PressEndAction;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;
import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class ScaleClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors. onClick casts host according to it, so the two always agree.
     */
    public final int mode;
    public final ErrorViewBinding binding;
    public final Fragment host;

    /**
     * Mode 0 (LoadingScr) animates the button inside binding.reloadButton, not the view that was clicked.
     */
    public ScaleClickListener(ErrorViewBinding binding, LoadingScr loadingScr) {
        this.mode = 0;
        this.binding = binding;
        this.host = loadingScr;
    }

    /**
     * In mode 1, the clicked view itself is animated and must be non-null.
     */
    public ScaleClickListener(PlayScr playScr, ErrorViewBinding binding) {
        this.mode = 1;
        this.host = playScr;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ErrorViewBinding binding = this.binding;
        Fragment host = this.host;
        switch (mode) {
            case 0: {
                LoadingScr loadingScr = (LoadingScr) host;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(loadingScr, "this$0");
                // Casting the root to ConstraintLayout throws ClassCastException if the button's
                // root is of another type.
                View button = (ConstraintLayout) ((ButtonBinding) binding.reloadButton).root;
                Intrinsics.checkNotNullExpressionValue(button, "button");
                // The task's mode matches this branch, so the task casts the same host back to
                // LoadingScr.
                LoadingVisibilityTask task = new LoadingVisibilityTask(loadingScr, binding, 0);
                // Any exception while setting up the animation is ignored. In that case no end
                // action is registered, so no retry happens.
                try {
                    ViewPropertyAnimator animator = button.animate();
                    animator.scaleX(0.9f);
                    animator.scaleY(0.9f);
                    animator.setDuration(41L);
                    animator.withEndAction(new PressEndAction(button, 12, task));
                } catch (Exception exception) {
                }
                return;
            }
            default: {
                PlayScr playScr = (PlayScr) host;
                Intrinsics.checkNotNullParameter(playScr, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNull(view);
                // Mode 1 makes the task call setupWebView on this PlayScr once connected.
                LoadingVisibilityTask task = new LoadingVisibilityTask(playScr, binding, 1);
                // As in mode 0, a failure here is silently dropped and the retry is skipped.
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
