package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in name for androidx Fragment as the app's Java code calls it: the hooks y (onCreateView),
 * J (onViewCreated) and A (onDestroyView), and the accessors N (requireContext), M
 * (requireActivity), i (getActivity) and k (getContext). A hook that replaces A
 * sets N itself, as the call to the super method would.
 */
public class y_2 extends Fragment {
    public boolean N;

    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void J(View view) {
    }

    public void A() {
        N = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        J(view);
    }

    @Override
    public void onDestroyView() {
        N = false;
        A();
        if (N) {
            super.onDestroyView();
        }
    }

    public final Context N() {
        return requireContext();
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    public final Context k() {
        return getContext();
    }
}
