package app.home.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import q3.i_2;

public abstract class TransparentDialogFragment extends i_2 {

    /**
     * For doing anything after views setup
     */
    public abstract void setupListeners();

    /**
     * To setup layout element
     */
    public abstract void setupTexts();

    /**
     * Adjusts the dialog, which may not exist yet, so both uses of p0 are null-checked, then
     * returns the view of the layout that a subclass gave the parent fragment, if any.
     */
    @Override
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.p0;
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        Dialog dialog2 = this.p0;
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            // Color 0 is fully transparent, so only the fragment's own content is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return super.y(inflater, container, savedInstanceState);
    }


    /**
     * Same order as in ViewReadyFragment: views first, then data.
     */
    @Override
    public final void J(View view) {
        setupTexts();
        setupListeners();
    }
}
