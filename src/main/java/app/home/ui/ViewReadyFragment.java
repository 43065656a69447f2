package app.home.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * setupViews always runs before setupData, and subclasses cannot override this to change that
 * order.
 */
public abstract class ViewReadyFragment extends Fragment {

    /**
     * For doing anything after views setup
     */
    public abstract void setupData();

    /**
     * To setup layout element
     */
    public abstract void setupViews();

    /**
     * Final, so every subclass gets the same views-then-data order once the view exists.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        setupViews();
        setupData();
    }
}
