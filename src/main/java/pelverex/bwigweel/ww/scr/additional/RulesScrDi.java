package pelverex.bwigweel.ww.scr.additional;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.c_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.ui.TransparentDialogFragment;

import app.screens.RotateClickListener;

import com.google.android.material.datepicker.m_2;

import bindings.ButtonBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog with a policy button and a wheel image. Tapping the image attaches a RotateClickListener.
 */
public final class RulesScrDi extends TransparentDialogFragment {
    public static final int requestCode;
    static {
        requestCode = 0;
    }
    public c_2 binding;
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
        c_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ConstraintLayout) ((ButtonBinding) viewBinding.d).root).setOnClickListener(new m_2(4, this));
        c_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ImageView) viewBinding2.c).setOnClickListener(new RotateClickListener());
    }

    @Override
    public final void setupTexts() {
        c_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((AppCompatTextView) ((ButtonBinding) viewBinding.d).label).setText(policyText);
        c_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((AppCompatTextView) ((ButtonBinding) viewBinding2.d).label).setTextSize(24.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(10);
        }
        View inflate = layoutInflater.inflate(pelverex.bwigweel.ww.R.layout.fragment_rules_scr_di, viewGroup, false);
        // missingId is set to policy before that lookup, so a missing policy view is named in the
        // exception.
        int missingId = pelverex.bwigweel.ww.R.id.imageWheel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, pelverex.bwigweel.ww.R.id.imageWheel);
        if (imageView != null) {
            missingId = pelverex.bwigweel.ww.R.id.policy;
            View policyView = ViewBindings.findChildViewById(inflate, pelverex.bwigweel.ww.R.id.policy);
            if (policyView != null) {
                this.binding = new c_2((ConstraintLayout) inflate, imageView, ButtonBinding.bind(policyView), 21);
                ConstraintLayout root = (ConstraintLayout) this.binding.b;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
