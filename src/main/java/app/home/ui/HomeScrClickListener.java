/*
 * Turns a tap on a home screen button into a short press animation followed by navigation. onClick
 * builds a HomeScrNavAction for rules, play or quit. animatePress then shrinks the view and hands
 * that action to a PressEndAction, which runs when the animation ends.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import clicks.PressEndAction;

import pelverex.bwigweel.ww.scr.home.HomeScr;

public final class HomeScrClickListener implements View.OnClickListener {
    // Which button this listens to: 0 rules, 1 play, anything else quit.
    public final int action;
    public final HomeScr homeScr;

    public HomeScrClickListener(HomeScr homeScr, int i) {
        this.action = i;
        this.homeScr = homeScr;
    }

    @Override
    public final void onClick(View v) {
        // Any action value other than 0 or 1 maps to 2, so the navigation action only ever sees 0,
        // 1 or 2.
        if (this.action != 0) {
            if (this.action == 1) {
                animatePress(v, new HomeScrNavAction(this.homeScr, 1));
                return;
            } else {
                animatePress(v, new HomeScrNavAction(this.homeScr, 2));
                return;
            }
        }
        animatePress(v, new HomeScrNavAction(this.homeScr, 0));
    }

    // Shrinks the pressed view briefly, then runs the navigation at the end of the animation.
    private static void animatePress(View v, HomeScrNavAction navAction) {
        // If setting up the animation throws, the error is swallowed and the navigation action is
        // never run, so the tap does nothing.
        try {
            ViewPropertyAnimator animator = v.animate();
            animator.scaleX(0.9F);
            animator.scaleY(0.9F);
            // 41 ms at 90% scale gives a brief shrink before the end action fires.
            animator.setDuration(41L);
            animator.withEndAction(new PressEndAction(v, 12, navAction));
        } catch (Exception ignored) {
        }
    }
}
