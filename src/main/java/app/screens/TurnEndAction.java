/*
 * Restores the clickability that the turn's start removed, so a tap made during the turn is
 * ignored instead of starting a second turn.
 */
package app.screens;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * End of the wheel's turn (mode 5, the only one made): the view takes taps again.
 */
public final class TurnEndAction implements Function0 {
    public final int mode;
    public final View view;

    public TurnEndAction(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.setClickable(true);
        return Unit.INSTANCE;
    }
}
