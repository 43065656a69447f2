package core;

import android.app.Application;

/**
 * Stand-in for Firebase's init provider: it hands the application context to DefaultApp when the
 * process starts. It is the manifest's application, not a content provider, because Robolectric
 * (the phone's stand-in here) makes no content providers from the manifest.
 */
public final class DefaultAppInitializer extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DefaultApp.initialize(this);
    }
}
