/*
 * Spins the clicked view one full turn over 1.2 seconds and makes it unclickable while it turns.
 */
package app.screens;

import android.view.View;
import android.view.ViewPropertyAnimator;

import clicks.BlockRunnable;

import pelverex.bwigweel.ww.scr.additional.RulesScrDi;

public final class RotateClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // the view stays unclickable until the rotation has finished
        view.setClickable(false);
        TurnEndAction endAction = new TurnEndAction(5, view);
        ViewPropertyAnimator animator = view.animate();
        // rotationBy adds to the current angle, so repeated spins keep raising the rotation value
        // instead of resetting it.
        animator.rotationBy(360.0f);
        animator.setDuration(1200L);
        animator.withEndAction(new BlockRunnable(endAction, 0));
    }
}
