package playscreen;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import e6.i_2;

import runtime.NullChecks;

import pelverex.bwigweel.ww.R;
import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class NavigateAction extends o6.h_2 implements n6.a_2 {
    public final int action;
    public final PlayScr screen;

    public NavigateAction(PlayScr playScr, int i) {
        super(0);
        this.action = i;
        this.screen = playScr;
    }

    @Override
    public final Object a() {
        i_2 unit = i_2.a;
        switch (this.action) {
            case 0:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    public final void navigate() {
        int i = this.action;
        PlayScr playScr = this.screen;
        switch (i) {
            case 0:
                t1.h_2.controllerOf(playScr).navigate(new ActionOnlyNavDirections(R.id.action_playScr_to_homeScr));
                return;
            default:
                // Pop the current destination off the back stack
                playScr.getClass();
                NavController navController = t1.h_2.controllerOf(playScr);
                if (navController.getCurrentDestination() != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    NullChecks.checkNotNull(destination);
                    if (navController.popBackStack(destination.getId(), true)) {
                        return;
                    }
                }
                return;
        }
    }
}
