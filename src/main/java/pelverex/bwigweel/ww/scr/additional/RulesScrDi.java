/*
 * Rules dialog fragment that shows a wheel image and a policy button. onCreateView binds the
 * ImageView as first and the policy ButtonBinding as second. setupTexts labels and sizes the
 * button, and setupListeners gives the button a PolicyClickListener and the image a
 * RotateClickListener. Both setup methods need the binding from onCreateView, and onDestroyView
 * clears it.
 */
package pelverex.bwigweel.ww.scr.additional;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.home.ui.TransparentDialogFragment;
import app.screens.PolicyClickListener;
import app.screens.RotateClickListener;

import bindings.ButtonBinding;
import bindings.TwoViewBinding;

import pelverex.bwigweel.ww.R;

public final class RulesScrDi extends TransparentDialogFragment {
    /**
     * first holds the wheel ImageView and second the policy ButtonBinding; the field is null
     * outside the view lifecycle.
     */
    public TwoViewBinding binding;
    public final String policyText;

    public RulesScrDi() {
        policyText = "POLICY";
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
        ((ConstraintLayout) ((ButtonBinding) viewBinding.second).root).setOnClickListener(new PolicyClickListener(4, this));
        TwoViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ImageView) viewBinding2.first).setOnClickListener(new RotateClickListener());
    }

    @Override
    public final void setupTexts() {
        TwoViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((AppCompatTextView) ((ButtonBinding) viewBinding.second).label).setText(policyText);
        TwoViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((AppCompatTextView) ((ButtonBinding) viewBinding2.second).label).setTextSize(24.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        View layout = inflater.inflate(R.layout.fragment_rules_scr_di, container, false);
        // missingId is moved to policy before the second lookup, so the exception names whichever
        // of the two views is absent.
        int missingId = R.id.imageWheel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(layout, R.id.imageWheel);
        if (imageView != null) {
            missingId = R.id.policy;
            View policyView = ViewBindings.findChildViewById(layout, R.id.policy);
            if (policyView != null) {
                // The image is passed first and the policy button second, which matches the casts
                // in setupTexts and setupListeners.
                this.binding = new TwoViewBinding((ConstraintLayout) layout, imageView, ButtonBinding.bind(policyView), 21);
                ConstraintLayout root = (ConstraintLayout) this.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
