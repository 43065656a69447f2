/*
 * Retry step run as a Function0 for either LoadingScr or PlayScr. It checks network connectivity
 * and, only when connected, hides the error view and restarts the host screen's work. Mode 0
 * treats the fragment as a LoadingScr, shows its progress bar and calls checkConnection. Any other
 * mode treats it as a PlayScr and calls setupWebView. ScaleClickListener creates these tasks and
 * passes them to PressEndAction.
 */
package app.screens;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import bindings.ErrorViewBinding;
import bindings.TwoViewBinding;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;
import pelverex.bwigweel.ww.scr.additional.connection.NetworkCheck;
import pelverex.bwigweel.ww.scr.play.PlayScr;

import progress.ProgressBinding;

public final class LoadingVisibilityTask
extends Lambda
implements Function0 {
    /**
     * Must match the fragment's type. 0 needs a LoadingScr and any other value needs a PlayScr;
     * otherwise the cast in updateLoadingState throws ClassCastException.
     */
    public final int mode;
    public final Fragment fragment;
    /**
     * The error view whose root is hidden once the connection check succeeds.
     */
    public final ErrorViewBinding binding;

    public LoadingVisibilityTask(Fragment fragment, ErrorViewBinding binding, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; the mode is read again inside updateLoadingState.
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
        ErrorViewBinding binding = this.binding;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                LoadingScr loadingScr = (LoadingScr) fragment;
                // Only when requireContext() passes NetworkCheck.isConnected: binding.root is hidden (8 = View.GONE) and the
                // progress bar shown (0 = View.VISIBLE) before checkConnection, so the spinner is
                // already visible while it runs. Otherwise nothing changes.
                if (NetworkCheck.isConnected(loadingScr.requireContext())) {
                    binding.root.setVisibility(View.GONE);
                    TwoViewBinding screenBinding = loadingScr.binding;
                    // Throws if loadingScr.binding is null at this point, after the error view has
                    // already been hidden.
                    Intrinsics.checkNotNull(screenBinding);
                    ((ProgressBinding) screenBinding.second).progressBar.setVisibility(View.VISIBLE);
                    loadingScr.checkConnection();
                }
                return;
            }
            default: {
                PlayScr playScr = (PlayScr) fragment;
                // Same connectivity gate as mode 0, but no progress bar is shown before
                // setupWebView. When offline, the error view stays as it is.
                if (NetworkCheck.isConnected(playScr.requireContext())) {
                    binding.root.setVisibility(View.GONE);
                    playScr.setupWebView();
                }
                return;
            }
        }
    }
}
