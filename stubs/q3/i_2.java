package q3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in name for androidx DialogFragment with the same hooks as androidx.fragment.app.y_2: p0
 * is its dialog, which exists by the time y runs.
 */
public class i_2 extends DialogFragment {
    public Dialog p0;

    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void J(View view) {
    }

    public void A() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p0 = getDialog();
        return y(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        J(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A();
    }

    public final FragmentActivity i() {
        return getActivity();
    }
}
