package z2;

import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;

import l3.o_2;

/**
 * Stand-in for Play services' lifecycle fragment: a fragment with no view that tells its listener
 * holder when the activity stops. h0 caches one per activity.
 */
public final class f_2 extends Fragment {
    public static final WeakHashMap h0 = new WeakHashMap();
    public o_2 holder;

    public o_2 V() {
        return holder;
    }

    @Override
    public void onStop() {
        super.onStop();
        o_2 current = holder;
        if (current != null) {
            current.onStop();
        }
    }
}
