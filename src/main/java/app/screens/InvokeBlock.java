package app.screens;

/**
 * Wraps a ConsentTask as a no-argument block. Every mode ends in exactly one block.a() call and
 * returns the unit value.
 */
public final class InvokeBlock
extends o6.h_2
implements n6.a_2 {
    public final int mode;
    public final n6.a_2 block;

    public InvokeBlock(ConsentTask consentTask, int mode) {
        super(0);
        this.mode = mode;
        this.block = consentTask;
    }

    @Override
    public final Object a() {
        e6.i_2 unit = e6.i_2.a;
        n6.a_2 block = this.block;
        int mode = this.mode;
        // All branches, outer and inner, do the same thing, so mode has no effect on what happens
        // here.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0: {
                        block.a();
                        break;
                    }
                    default: {
                        block.a();
                        break;
                    }
                }
                return unit;
            default:
                switch (mode) {
                    case 0: {
                        block.a();
                        break;
                    }
                    default: {
                        block.a();
                        break;
                    }
                }
                return unit;
        }
    }
}
