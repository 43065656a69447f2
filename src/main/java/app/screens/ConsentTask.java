package app.screens;

import android.content.SharedPreferences;

import runtime.NullChecks;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;

/**
 * Mode 1 shows the advertising-ID consent dialog. Mode 0 is its confirm action, which stores the
 * flag and then navigates.
 */
public final class ConsentTask
extends o6.h_2
implements n6.a_2 {
    public final int mode;
    public final LoadingScr loadingScr;

    public ConsentTask(LoadingScr loadingScr, int mode) {
        super(0);
        this.mode = mode;
        this.loadingScr = loadingScr;
    }

    @Override
    public final Object a() {
        e6.i_2 unit = e6.i_2.a;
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
                // The throw null only runs if w_2.H returns, and it then raises
                // NullPointerException.
                if (sharedPrefModel == null) {
                    NullChecks.throwUninitialized("sharedPrefModel");
                    throw null;
                }
                // apply() writes to disk asynchronously, so DialogSaveConst may not be persisted
                // yet when navigateNext runs.
                sharedPrefModel.edit().putBoolean("DialogSaveConst", true).apply();
                loadingScr.navigateNext();
                return;
            }
            default: {
                // The mode 0 instance becomes the dialog's confirm block. Showing the dialog does
                // not save anything by itself.
                ConsentTask saveConsent = new ConsentTask(loadingScr, 0);
                int requestCode = LoadingScr.REQUEST_CODE;
                loadingScr.showConfirmDialog("Can we have your consent to acquire your Android Advertising ID for promotional activities ?",
                        saveConsent);
                return;
            }
        }
    }
}
