package t1;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in name for the fragment helpers of navigation and lifecycle: a fragment's NavController
 * and its lifecycle scope.
 */
public final class h_2 {
    private h_2() {
    }

    public static NavController controllerOf(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static CoroutineScope k(Fragment fragment) {
        return LifecycleOwnerKt.getLifecycleScope(fragment);
    }
}
