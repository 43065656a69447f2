package d7;

import kotlin.jvm.functions.Function0;

/**
 * A block run as a Runnable (mode 0, the only one made).
 */
public final class a_2 implements Runnable {
    public final Function0 block;
    public final int mode;

    public a_2(Function0 block, int mode) {
        this.block = block;
        this.mode = mode;
    }

    @Override
    public final void run() {
        block.invoke();
    }
}
