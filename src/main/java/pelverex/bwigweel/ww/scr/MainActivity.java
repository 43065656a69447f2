/*
 * Gets or creates one FirebaseAnalytics instance shared through AnalyticsHolder, keeps a reference
 * to it on the activity, and then shows the main layout. The instance is built from the DefaultApp
 * context the first time any MainActivity is created. Later activities reuse the stored instance.
 */
package pelverex.bwigweel.ww.scr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsHolder;

import core.DefaultApp;

import pelverex.bwigweel.ww.R;

public final class MainActivity extends AppCompatActivity {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creates the shared analytics instance once.
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                // This second null check runs under the lock, so two threads that both passed the
                // outer check cannot each create and store an instance.
                if (AnalyticsHolder.instance == null) {
                    DefaultApp app = DefaultApp.getInstance();
                    app.checkActive();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context);
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.instance;
        // This throws if the holder is still null, so the field is never left unassigned.
        Intrinsics.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        setContentView(R.layout.activity_main);
    }
}
