/*
 * Inflates the home layout and binds its three buttons in onCreateView, then sets their labels in
 * setupViews and their listeners in setupData. The fields are filled only in onCreateView, so both
 * setup methods rely on being called after the view exists.
 */
package pelverex.bwigweel.ww.scr.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.ui.HomeScrClickListener;
import app.home.ui.ViewReadyFragment;

import bindings.ButtonBinding;

import pelverex.bwigweel.ww.R;

/**
 * Home screen: the RULES, PLAY and QUIT buttons, wired to HomeScrClickListener 0, 1 and 2.
 */
public final class HomeScr extends ViewReadyFragment {
    public ButtonBinding rules;
    public ButtonBinding play;
    public ButtonBinding quit;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_scr, container, false);
        rules = ButtonBinding.bind(root.findViewById(R.id.rules));
        play = ButtonBinding.bind(root.findViewById(R.id.play));
        quit = ButtonBinding.bind(root.findViewById(R.id.quit));
        return root;
    }

    @Override
    public final void setupViews() {
        // These labels are the texts the tests tap by, so renaming one breaks HomeScrTest's
        // lookups.
        rules.label.setText("RULES");
        play.label.setText("PLAY");
        quit.label.setText("QUIT");
    }

    @Override
    public final void setupData() {
        rules.root.setOnClickListener(new HomeScrClickListener(this, 0));
        play.root.setOnClickListener(new HomeScrClickListener(this, 1));
        quit.root.setOnClickListener(new HomeScrClickListener(this, 2));
    }
}
