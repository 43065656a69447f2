package playscreen;

import b1.d0_2;
import b1.w_2;

import e6.i_2;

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
                t1.h_2.i(playScr).j(new b1.a_2(R.id.action_playScr_to_homeScr));
                return;
            default:
                // Pop the current destination off the back stack
                playScr.getClass();
                w_2 navController = t1.h_2.i(playScr);
                if (!navController.g.isEmpty()) {
                    d0_2 destination = navController.f();
                    f6.w_2.d(destination);
                    if (navController.k(destination.q, true, false)) {
                        navController.b();
                        return;
                    }
                }
                return;
        }
    }
}
