package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.ForkJoinPool;

import l3.Task;

/**
 * Stand-in for Firebase Analytics (Firebase can't run here). It has only the app instance id: made
 * once per install and kept in the app's preferences.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new FirebaseAnalytics(appContext);
        }
        return instance;
    }

    /**
     * Here the id is a random dashless UUID kept in the "analytics" preferences, unlike Firebase,
     * which gets it from its measurement service.
     */
    public Task getAppInstanceId() {
        return l3.Tasks.call(ForkJoinPool.commonPool(), () -> {
            SharedPreferences prefs = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
            String id = prefs.getString("app_instance_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("app_instance_id", id).commit();
            }
            return id;
        });
    }
}
