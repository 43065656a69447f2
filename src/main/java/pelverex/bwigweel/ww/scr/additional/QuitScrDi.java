/*
 * Quit dialog fragment that inflates a layout with "no" and "yes" buttons, puts their labels on
 * them and attaches click listeners to them. onCreateView must run first, because setupTexts and
 * setupListeners both read the binding it creates. onDestroyView clears that binding again. It
 * also asks the activity for full-sensor rotation.
 */
package pelverex.bwigweel.ww.scr.additional;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.home.ui.TransparentDialogFragment;
import app.screens.QuitClickListener;

import bindings.ButtonBinding;
import bindings.TwoViewBinding;

import pelverex.bwigweel.ww.R;

/**
 * Two-button quit dialog. setupTexts puts yesText on second and noText on first, and setupListeners must
 * keep the same pairing: 0 goes to second (yes) and 1 goes to first (no).
 */
public final class QuitScrDi extends TransparentDialogFragment {
    /**
     * first holds the "no" ButtonBinding and second holds the "yes" one; the field is null outside
     * the view lifecycle.
     */
    public TwoViewBinding binding;
    /**
     * The labels are fixed in the constructor and never change afterwards.
     */
    public final String yesText;
    public final String noText;

    public QuitScrDi() {
        yesText = "YES";
        noText = "NO";
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void setupListeners() {
        TwoViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ConstraintLayout) ((ButtonBinding) viewBinding.second).root).setOnClickListener(new QuitClickListener(this, 0));
        TwoViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ConstraintLayout) ((ButtonBinding) viewBinding2.first).root).setOnClickListener(new QuitClickListener(this, 1));
    }

    @Override
    public final void setupTexts() {
        TwoViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((AppCompatTextView) ((ButtonBinding) viewBinding.second).label).setText(yesText);
        TwoViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((AppCompatTextView) ((ButtonBinding) viewBinding2.first).label).setText(noText);
    }

    /**
     * Looks up "no" before "yes"; missingId follows the lookup that failed, so if "no" exists but
     * "yes" does not, the exception names yes.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        View layout = inflater.inflate(R.layout.fragment_quit_scr_di, container, false);
        int missingId = R.id.no;
        View noView = ViewBindings.findChildViewById(layout, R.id.no);
        if (noView != null) {
            ButtonBinding noBinding = ButtonBinding.bind(noView);
            int yesId = R.id.yes;
            View yesView = ViewBindings.findChildViewById(layout, R.id.yes);
            if (yesView != null) {
                // The "no" binding is passed first and the "yes" binding second, which is the
                // layout that setupTexts and setupListeners cast against.
                this.binding = new TwoViewBinding((ConstraintLayout) layout, noBinding, ButtonBinding.bind(yesView), 20);
                ConstraintLayout root = (ConstraintLayout) this.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            missingId = yesId;
        }
        // This is reached only when a required button view is absent.
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
