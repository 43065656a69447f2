/*
 * Starts a 41 ms scale back to full size and runs the block at once, without waiting for that
 * animation. Navigation in the block therefore begins while the view is still growing back.
 */
package clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * End of a press animation (mode 12, the only one made): the view grows back, and the block runs.
 */
public final class PressEndAction implements Runnable {
    public final View view;
    public final int mode;
    public final Function0 block;

    public PressEndAction(View view, int mode, Function0 block) {
        this.view = view;
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final void run() {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(41L);
        block.invoke();
    }
}
