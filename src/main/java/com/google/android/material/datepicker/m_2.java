package com.google.android.material.datepicker;

import android.view.View;

import app.screens.ActionRulesScrDiToPlayScr;

import pelverex.bwigweel.ww.scr.additional.RulesScrDi;
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The rules dialog's POLICY button (mode 4, the only one made): opens the play screen in
 * ShowPolicy mode.
 */
public final class m_2 implements View.OnClickListener {
    public final int mode;
    public final RulesScrDi rulesScrDi;

    public m_2(int mode, RulesScrDi rulesScrDi) {
        this.mode = mode;
        this.rulesScrDi = rulesScrDi;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(rulesScrDi).navigate(new ActionRulesScrDiToPlayScr(ViewScrMode.ShowPolicy));
    }
}
