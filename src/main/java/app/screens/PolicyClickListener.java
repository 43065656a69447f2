/*
 * Navigates from the rules dialog to the play screen, passing the policy mode as the action's
 * argument, so the play screen decides what to show from that argument. The nav controller is
 * found from the dialog fragment on each click, so the dialog must still be attached when tapped.
 */
package app.screens;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import pelverex.bwigweel.ww.scr.additional.RulesScrDi;
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;

/**
 * The rules dialog's POLICY button (mode 4, the only one made): opens the play screen in
 * ShowPolicy mode.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final int mode;
    public final RulesScrDi rulesScrDi;

    public PolicyClickListener(int mode, RulesScrDi rulesScrDi) {
        this.mode = mode;
        this.rulesScrDi = rulesScrDi;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(rulesScrDi).navigate(new ActionRulesScrDiToPlayScr(ViewScrMode.ShowPolicy));
    }
}
