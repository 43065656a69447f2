package androidx.fragment.app;

/**
 * Stand-in name for a fragment transaction of the given manager: e adds, d commits.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /**
     * Adds fragment under tag to the container (0: none); op 1 is the add operation, the only one
     * used.
     */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
