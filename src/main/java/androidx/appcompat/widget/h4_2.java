package androidx.appcompat.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.ButtonBinding;

import pelverex.bwigweel.ww.R;

/**
 * View binding of layout view_error: e its root, d the menu button, g the reload button.
 */
public final class h4_2 {
    public final ConstraintLayout e;
    public final ButtonBinding d;
    public final ButtonBinding g;

    private h4_2(ConstraintLayout e, ButtonBinding d, ButtonBinding g) {
        this.e = e;
        this.d = d;
        this.g = g;
    }

    public static h4_2 f(View view) {
        int missingId = R.id.menu_button;
        View menu = ViewBindings.findChildViewById(view, R.id.menu_button);
        if (menu != null) {
            missingId = R.id.reload_button;
            View reload = ViewBindings.findChildViewById(view, R.id.reload_button);
            if (reload != null) {
                return new h4_2((ConstraintLayout) view, ButtonBinding.bind(menu), ButtonBinding.bind(reload));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
