package clicks;

import android.content.DialogInterface;

/**
 * A dialog button (which: 0 positive, 1 negative) that runs its block.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final n6.a_2 block;
    public final int which;

    public DialogButtonListener(n6.a_2 block, int which) {
        this.block = block;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        block.a();
    }
}
