/*
 * Kotlin zero-argument function that moves the home screen to another destination. invoke only
 * calls navigate and returns Unit. navigate picks the destination from the action code: 0 goes to
 * the rules dialog, 1 to the play screen in PlayBigWheel mode, and any other value to the quit
 * dialog. All three routes go through the NavController found from homeScr.
 */
package app.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pelverex.bwigweel.ww.R;
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;
import pelverex.bwigweel.ww.scr.home.HomeScr;

public final class HomeScrNavAction extends Lambda implements Function0 {
    public final int action;
    public final HomeScr homeScr;

    public HomeScrNavAction(HomeScr homeScr, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.action = i;
        this.homeScr = homeScr;
    }

    /**
     * Every branch navigates and then returns Unit.INSTANCE, whatever the action value.
     */
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                navigate();
                return Unit.INSTANCE;
            case 1:
                navigate();
                return Unit.INSTANCE;
            default:
                navigate();
                return Unit.INSTANCE;
        }
    }

    public final void navigate() {
        switch (this.action) {
            case 0:
                HomeScr homeScr = this.homeScr;
                // findNavController needs homeScr to sit inside a navigation host and throws
                // IllegalStateException otherwise; the rules and quit routes carry no arguments.
                NavHostFragment.findNavController(homeScr).navigate(new ActionOnlyNavDirections(R.id.action_homeScr_to_rulesScrDi));
                return;
            case 1:
                HomeScr homeScr2 = this.homeScr;
                NavController navController = NavHostFragment.findNavController(homeScr2);
                ViewScrMode viewMode = ViewScrMode.PlayBigWheel;
                // Only the play route needs typed directions, because it passes the viewMode
                // argument.
                navController.navigate(new HomeScrToPlayScrDirections(viewMode));
                return;
            default:
                HomeScr homeScr3 = this.homeScr;
                NavHostFragment.findNavController(homeScr3).navigate(new ActionOnlyNavDirections(R.id.action_homeScr_to_quitScrDi));
                return;
        }
    }
}
