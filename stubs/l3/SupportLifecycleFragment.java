package l3;

import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;


/**
 * Stand-in for Play services' lifecycle fragment: a fragment with no view that tells its listener
 * holder when the activity stops. fragmentsByActivity caches one per activity.
 */
public final class SupportLifecycleFragment extends Fragment {
    public static final WeakHashMap fragmentsByActivity = new WeakHashMap();
    public ActivityListenerHolder holder;

    public ActivityListenerHolder getHolder() {
        return holder;
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityListenerHolder current = holder;
        if (current != null) {
            current.onStop();
        }
    }
}
