/*
 * Binds a view_button root by looking up its label child by id. A missing label fails at once,
 * with the id's resource name in the message, rather than later with a bare null.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pelverex.bwigweel.ww.R;

/**
 * View binding of layout view_button: the button's root and its label.
 */
public final class ButtonBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView label;

    private ButtonBinding(ConstraintLayout root, AppCompatTextView label) {
        this.root = root;
        this.label = label;
    }

    public static ButtonBinding bind(View view) {
        AppCompatTextView label = ViewBindings.findChildViewById(view, R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label)));
        }
        // The root is cast to ConstraintLayout, so bind must get the layout's root view and not
        // one of its children.
        return new ButtonBinding((ConstraintLayout) view, label);
    }
}
