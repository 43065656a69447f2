package androidx.activity;

/**
 * Stand-in name for OnBackPressedCallback: a handles the back press, b enables or disables.
 */
public abstract class p_2 extends OnBackPressedCallback {
    public p_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }

    public final void b(boolean enabled) {
        setEnabled(enabled);
    }
}
