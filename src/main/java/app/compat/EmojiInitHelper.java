/*
 * Wraps a Context for several separate jobs: starting EmojiCompat metadata loading on a background
 * thread, looking up package and application info, telling whether the binder caller is an instant
 * app, and logging service rebind and unbind events. Every method works through the context fixed
 * at construction. The logging methods fetch a MeasurementLogger through getLogger each time they
 * log, rather than holding one.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import androidx.emoji2.text.BackgroundDefaultLoad;
import androidx.emoji2.text.BackgroundPriorityThreadFactory;
import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import k3.MeasurementLogger;
import k3.MeasurementService;

public final class EmojiInitHelper implements EmojiCompat.MetadataRepoLoader {

    public final Context context;

    /**
     * Mode 4 checks the given context with Intrinsics.checkNotNull and keeps it as is. Every other value keeps
     * the application context instead.
     */
    public EmojiInitHelper(Context context, int i) {
        // Example: mode 4 with an activity keeps that activity, while mode 0 with the same
        // activity keeps its application context.
        switch (i) {
            case 4:
                Intrinsics.checkNotNull(context);
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

    /**
     * Keeps the context exactly as given, with no null check and no switch to the application
     * context.
     */
    public EmojiInitHelper(Context context) {
        this.context = context;
    }

    @Override // EmojiCompat.MetadataRepoLoader
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        BackgroundPriorityThreadFactory threadFactory = new BackgroundPriorityThreadFactory("EmojiCompatInitializer");
        // Core size 0, maximum 1 and an unbounded deque: tasks queue up and run one at a time on
        // at most one thread, which ends after 15 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task gets this loader, the callback and the executor; load returns at once without
        // waiting for it.
        threadPoolExecutor.execute(new BackgroundDefaultLoad(this, callback, threadPoolExecutor, 0));
    }

    public final ApplicationInfo getAppInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public final PackageInfo getPkgInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        String nameForUid;
        // When the caller is this same process, the question is answered for this app's own
        // context.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(this.context);
        }
        // Otherwise, on API 26 and up, the caller's uid is turned into a package name and checked;
        // a uid with no name, or an older API, gives false.
        if (Build.VERSION.SDK_INT >= 26 && (nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    public final void logRebind(Intent intent) {
        // A null intent is logged as an error and returns before getAction would be called on it.
        if (intent == null) {
            getLogger().error.log("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.log("onRebind called. action", action);
    }

    public final MeasurementLogger getLogger() {
        // The service is looked up on each call, and checkCreated runs on the logger before it is
        // returned.
        MeasurementLogger logger = MeasurementService.getInstance(this.context, null, null).logger;
        MeasurementService.checkCreated(logger);
        return logger;
    }

    public final void logUnbind(Intent intent) {
        // Same null handling as logRebind, with its own messages.
        if (intent == null) {
            getLogger().error.log("onUnbind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.log("onUnbind called for intent. action", action);
    }

}
