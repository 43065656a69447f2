package app.home.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public abstract class TransparentDialogFragment extends DialogFragment {

    /**
     * For doing anything after views setup
     */
    public abstract void setupListeners();

    /**
     * To setup layout element
     */
    public abstract void setupTexts();

    /**
     * Adjusts the dialog, which may not exist yet, so both uses of getDialog() are null-checked, then
     * returns the view of the layout that a subclass gave the parent fragment, if any.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            // Color 0 is fully transparent, so only the fragment's own content is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Same order as in ViewReadyFragment: views first, then data.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        setupTexts();
        setupListeners();
    }
}
