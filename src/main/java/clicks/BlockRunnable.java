/*
 * Adapts a Kotlin Function0 to Runnable. The block's return value is dropped, and any exception it
 * throws passes out of run.
 */
package clicks;

import kotlin.jvm.functions.Function0;

/**
 * A block run as a Runnable (mode 0, the only one made).
 */
public final class BlockRunnable implements Runnable {
    public final Function0 block;
    public final int mode;

    public BlockRunnable(Function0 block, int mode) {
        this.block = block;
        this.mode = mode;
    }

    @Override
    public final void run() {
        block.invoke();
    }
}
