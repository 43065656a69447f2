package androidx.fragment.app;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;

/**
 * Stand-in name for appcompat's AlertDialog.Builder: its parameters are filled in directly (k),
 * and c() creates the dialog.
 */
public final class h0_2 {
    public final DialogParams k = new DialogParams();
    private final Context context;

    public h0_2(Context context) {
        this.context = context;
    }

    public AlertDialog c() {
        return new AlertDialog.Builder(context)
                .setCancelable(k.cancelable)
                .setMessage(k.message)
                .setPositiveButton(k.positiveText, k.positiveListener)
                .setNegativeButton(k.negativeText, k.negativeListener)
                .create();
    }
}
