/*
 * Runs on the loading screen once the remote settings arrive. It stores the chosen model in
 * loadingScr.config, then either starts the consent task or moves on. config must be set first,
 * because the check below reads it back.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;

/**
 * Takes the remote settings' answer on the loading screen: the consent dialog while scrDialog is
 * on and no consent is saved, else the next screen.
 */
public final class ConfigAnswerHandler implements Function1<Object, Unit> {
    public final LoadingScr loadingScr;

    public ConfigAnswerHandler(LoadingScr loadingScr) {
        this.loadingScr = loadingScr;
    }

    @Override
    public final Unit invoke(Object value) {
        // Any value that is not an AnswerConfig is cast to ErrorAnswer, so only those two kinds
        // may reach this handler.
        loadingScr.config = value instanceof AnswerConfig
                ? ((AnswerConfig) value).optionsScreenModel
                : ((ErrorAnswer) value).defaultOptionsScreenModel;
        // Consent is asked only while no saved DialogSaveConst is true, so a user who already
        // agreed goes straight to navigateNext.
        if (loadingScr.config.getScrDialog() && !loadingScr.prefs.getBoolean("DialogSaveConst", false)) {
            new ConsentTask(loadingScr, 1).invoke();
        } else {
            loadingScr.navigateNext();
        }
        return Unit.INSTANCE;
    }
}
