package playscreen;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pelverex.bwigweel.ww.R;
import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class NavigateAction extends Lambda implements Function0 {
    public final int action;
    public final PlayScr screen;

    public NavigateAction(PlayScr playScr, int i) {
        super(0);
        this.action = i;
        this.screen = playScr;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
                NavHostFragment.findNavController(playScr).navigate(new ActionOnlyNavDirections(R.id.action_playScr_to_homeScr));
                return;
            default:
                // Pop the current destination off the back stack
                playScr.getClass();
                NavController navController = NavHostFragment.findNavController(playScr);
                if (navController.getCurrentDestination() != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    if (navController.popBackStack(destination.getId(), true)) {
                        return;
                    }
                }
                return;
        }
    }
}
