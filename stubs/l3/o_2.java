package l3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the holder of the task listeners that are bound to an activity: it sits on the
 * activity's lifecycle fragment, and cancels them when the activity stops.
 */
public final class o_2 {
    private final List<WeakReference<l_2>> listeners = new ArrayList<>();

    public o_2(z2.f_2 lifecycleFragment) {
        lifecycleFragment.holder = this;
    }

    public synchronized void b(l_2 listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public synchronized void onStop() {
        for (WeakReference<l_2> reference : listeners) {
            l_2 listener = reference.get();
            if (listener != null) {
                listener.cancel();
            }
        }
        listeners.clear();
    }
}
