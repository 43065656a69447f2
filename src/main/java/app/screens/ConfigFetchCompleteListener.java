/*
 * Turns the finished fetch task into one AnswerResult and hands it on, so the callback never sees
 * the task itself. remoteConfig is read only on success, when the fetched values are active. On
 * failure no remote value is read at all.
 */
package app.screens;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;

import l3.CompletableTask;
import l3.OnCompleteListener;

import pelverex.bwigweel.ww.scr.additional.connection.FireConfigModel;

/**
 * Completion of the remote settings' fetch and activation (mode 5, the only one made): success
 * gives AnswerConfig with the active scrDialog and scrMenu, failure ErrorAnswer with the default
 * model; either goes to onFetched.
 */
public final class ConfigFetchCompleteListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final int mode;
    public final Function1 onFetched;

    public ConfigFetchCompleteListener(FirebaseRemoteConfig remoteConfig, int mode, Function1 onFetched) {
        this.remoteConfig = remoteConfig;
        this.mode = mode;
        this.onFetched = onFetched;
    }

    @Override
    public final void onComplete(CompletableTask task) {
        AnswerResult answer;
        if (task.isSuccessful()) {
            answer = new AnswerConfig(new FireConfigModel(remoteConfig.getBoolean("scrDialog"), remoteConfig.getBoolean("scrMenu")));
        } else {
            // String.valueOf turns a null message into the text "null". The no-argument
            // FireConfigModel carries its own defaults, which the loading screen then uses just as
            // it would fetched values.
            answer = new ErrorAnswer(String.valueOf(task.getException().getMessage()), new FireConfigModel());
        }
        onFetched.invoke(answer);
    }
}
