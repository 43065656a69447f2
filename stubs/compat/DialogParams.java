package compat;

import android.content.DialogInterface;

/**
 * Stand-in for appcompat's alert parameters: what androidx.fragment.app.h0_2 builds its dialog from.
 */
public final class DialogParams {
    public boolean cancelable = true;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
