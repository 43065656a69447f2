package androidx.lifecycle;

import android.view.View;

/**
 * End of the wheel's turn (mode 5, the only one made): the view takes taps again.
 */
public final class p0_2 implements n6.a_2 {
    public final int mode;
    public final View view;

    public p0_2(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object a() {
        view.setClickable(true);
        return e6.i_2.a;
    }
}
