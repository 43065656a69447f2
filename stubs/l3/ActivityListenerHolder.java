package l3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the holder of the task listeners that are bound to an activity: it sits on the
 * activity's lifecycle fragment, and cancels them when the activity stops.
 */
public final class ActivityListenerHolder {
    private final List<WeakReference<CompletionListener>> listeners = new ArrayList<>();

    public ActivityListenerHolder(SupportLifecycleFragment lifecycleFragment) {
        lifecycleFragment.holder = this;
    }

    public synchronized void add(CompletionListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public synchronized void onStop() {
        for (WeakReference<CompletionListener> reference : listeners) {
            CompletionListener listener = reference.get();
            if (listener != null) {
                listener.cancel();
            }
        }
        listeners.clear();
    }
}
