package d7;

/**
 * A block run as a Runnable (mode 0, the only one made).
 */
public final class a_2 implements Runnable {
    public final n6.a_2 block;
    public final int mode;

    public a_2(n6.a_2 block, int mode) {
        this.block = block;
        this.mode = mode;
    }

    @Override
    public final void run() {
        block.a();
    }
}
