/*
 * Runs one of two steps of a consent flow on LoadingScr, chosen by mode. Mode 0 saves a true flag
 * under "DialogSaveConst" and calls navigateNext. Any other mode asks LoadingScr to show a
 * confirmation dialog and hands it a new mode-0 task as the action.
 */
package app.screens;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;

public final class ConsentTask
extends Lambda
implements Function0 {
    /**
     * 0 selects the save-and-continue step; any other value selects the prompt step.
     */
    public final int mode;
    public final LoadingScr loadingScr;

    public ConsentTask(LoadingScr loadingScr, int mode) {
        super(0);
        this.mode = mode;
        this.loadingScr = loadingScr;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; the choice of step happens inside showConsentPrompt,
        // which reads the mode again.
        switch (this.mode) {
            case 0:
                this.showConsentPrompt();
                return unit;
            default:
                this.showConsentPrompt();
                return unit;
        }
    }

    public final void showConsentPrompt() {
        int mode = this.mode;
        LoadingScr loadingScr = this.loadingScr;
        switch (mode) {
            case 0: {
                SharedPreferences sharedPrefModel = loadingScr.prefs;
                // The throw null only runs if throwUninitializedPropertyAccessException returns, and it then raises
                // NullPointerException.
                if (sharedPrefModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefModel");
                    throw null;
                }
                // apply() schedules the preference write without waiting for it, so navigateNext
                // runs straight away.
                sharedPrefModel.edit().putBoolean("DialogSaveConst", true).apply();
                loadingScr.navigateNext();
                return;
            }
            default: {
                // The follow-up task is fixed to mode 0, so running it saves the flag instead of
                // showing the prompt again.
                ConsentTask saveConsent = new ConsentTask(loadingScr, 0);
                loadingScr.showConfirmDialog("Can we have your consent to acquire your Android Advertising ID for promotional activities ?",
                        saveConsent);
                return;
            }
        }
    }
}
