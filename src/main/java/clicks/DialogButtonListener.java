/*
 * Wraps a block as a dialog listener. The dialog and button index that Android passes in are not
 * read, so the same block runs whichever button triggers it.
 */
package clicks;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button (which: 0 positive, 1 negative) that runs its block.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Function0 block;
    public final int which;

    public DialogButtonListener(Function0 block, int which) {
        this.block = block;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        block.invoke();
    }
}
