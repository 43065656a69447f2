/*
 * Binds view_error, whose two children are each bound again through ButtonBinding, so each must
 * hold its own label. The exception names the first button that is not found.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pelverex.bwigweel.ww.R;

/**
 * View binding of layout view_error: its root, the menu button and the reload button.
 */
public final class ErrorViewBinding {
    public final ConstraintLayout root;
    public final ButtonBinding menuButton;
    public final ButtonBinding reloadButton;

    private ErrorViewBinding(ConstraintLayout root, ButtonBinding menuButton, ButtonBinding reloadButton) {
        this.root = root;
        this.menuButton = menuButton;
        this.reloadButton = reloadButton;
    }

    public static ErrorViewBinding bind(View view) {
        // Starts as the menu id and switches to the reload id only once the menu is found. A
        // missing menu therefore reports menu_button even when reload is missing too.
        int missingId = R.id.menu_button;
        View menu = ViewBindings.findChildViewById(view, R.id.menu_button);
        if (menu != null) {
            missingId = R.id.reload_button;
            View reload = ViewBindings.findChildViewById(view, R.id.reload_button);
            if (reload != null) {
                return new ErrorViewBinding((ConstraintLayout) view, ButtonBinding.bind(menu), ButtonBinding.bind(reload));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
