package app.screens;

import android.widget.ProgressBar;

import androidx.appcompat.widget.h4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.j4_2;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;
import pelverex.bwigweel.ww.scr.play.PlayScr;

import progress.ProgressBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Follow-up to a button press. Mode 0 expects a LoadingScr and any other mode a PlayScr; the wrong
 * host type fails with ClassCastException.
 */
public final class LoadingVisibilityTask
extends Lambda
implements Function0 {
    public final int mode;
    public final Fragment fragment;
    public final h4_2 binding;

    public LoadingVisibilityTask(Fragment fragment, h4_2 binding, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.updateLoadingState();
                return unit;
            default:
                this.updateLoadingState();
                return unit;
        }
    }

    public final void updateLoadingState() {
        int mode = this.mode;
        h4_2 binding = this.binding;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                LoadingScr loadingScr = (LoadingScr) fragment;
                // Only when requireContext() passes j4_2.a: binding.e is hidden (8 = View.GONE) and the
                // progress bar shown (0 = View.VISIBLE) before checkConnection, so the spinner is
                // already visible while it runs. Otherwise nothing changes.
                if (j4_2.a(loadingScr.requireContext())) {
                    ((ConstraintLayout) binding.e).setVisibility(8);
                    androidx.activity.result.c_2 screenBinding = loadingScr.binding;
                    Intrinsics.checkNotNull(screenBinding);
                    ((ProgressBar) ((ProgressBinding) screenBinding.d).progressBar).setVisibility(0);
                    loadingScr.checkConnection();
                }
                return;
            }
            default: {
                PlayScr playScr = (PlayScr) fragment;
                // Same gate. The container is hidden before setupWebView is called.
                if (j4_2.a(playScr.requireContext())) {
                    ((ConstraintLayout) binding.e).setVisibility(8);
                    playScr.setupWebView();
                }
                return;
            }
        }
    }
}
