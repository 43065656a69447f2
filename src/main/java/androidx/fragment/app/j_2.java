package androidx.fragment.app;

import app.screens.AnswerConfig;
import app.screens.ConsentTask;
import app.screens.ErrorAnswer;

import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument blocks. Mode 7 takes the remote settings' answer on the loading screen:
 * the consent dialog while scrDialog is on and no consent is saved, else the next screen. Mode 8
 * resumes a continuation with the value. Mode 5 cuts a range out of a text.
 */
public final class j_2 implements Function1 {
    public final int mode;
    public final Object target;

    public j_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 7: {
                LoadingScr loadingScr = (LoadingScr) target;
                loadingScr.config = value instanceof AnswerConfig
                        ? ((AnswerConfig) value).optionsScreenModel
                        : ((ErrorAnswer) value).defaultOptionsScreenModel;
                if (loadingScr.config.getScrDialog() && !loadingScr.prefs.getBoolean("DialogSaveConst", false)) {
                    new ConsentTask(loadingScr, 1).invoke();
                } else {
                    loadingScr.navigateNext();
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((Continuation) target).resumeWith(value);
                return Unit.INSTANCE;
            default: {
                IntRange range = (IntRange) value;
                return ((String) target).substring(range.getFirst(), range.getLast() + 1);
            }
        }
    }
}
