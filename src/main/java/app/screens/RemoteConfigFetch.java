/*
 * Coroutine body that configures Firebase Remote Config, starts a fetch-and-activate chain, and
 * routes the outcome to LoadingScr through ConfigAnswerHandler. It sets a minimum fetch interval
 * and builds the fetch on top of the cached-config task, using the stored interval and an extra
 * header. Activation is chained after the fetch, and a completion listener is attached on the main
 * thread. The listener is also registered with a lifecycle fragment tied to the activity. The body
 * does not suspend: it returns Unit once everything is wired, and the result arrives later through
 * the listener.
 */
package app.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.IgnoreFetchResult;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchContinuation;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import l3.ActivityListenerHolder;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;

public final class RemoteConfigFetch
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final LoadingScr loadingScr;

    public RemoteConfigFetch(LoadingScr loadingScr, Continuation continuation) {
        // Arity 2 matches Function2's two parameters: the coroutine scope and the continuation.
        super(2, continuation);
        this.loadingScr = loadingScr;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same LoadingScr; the value argument is
        // ignored.
        return new RemoteConfigFetch(this.loadingScr, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RemoteConfigFetch fetch = (RemoteConfigFetch) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped and Unit is returned. This holds because
        // the body always runs to completion without suspending.
        fetch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.loadingScr;
        ConfigAnswerHandler onFetched = new ConfigAnswerHandler(this.loadingScr);
        fragment.getClass();
        core.DefaultApp firebaseApp = core.DefaultApp.getInstance();
        firebaseApp.checkActive();
        FirebaseRemoteConfig remoteConfig = firebaseApp.get(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        FirebaseRemoteConfigSettings settingsBuilder = new FirebaseRemoteConfigSettings();
        // 21400 seconds is roughly 5.9 hours (21400 / 3600).
        settingsBuilder.minimumFetchIntervalInSeconds = 21400L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
        SetConfigSettings applySettings = new SetConfigSettings(remoteConfig, 0, settings);
        // The new settings are handed to remoteConfig.executor to apply, rather than applied on
        // this thread.
        l3.Tasks.call(remoteConfig.executor, applySettings);
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        ConfigMetadataClient metadata = fetchHandler.metadata;
        metadata.getClass();
        long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // Uses defaultInterval when no stored interval exists under this key. The value is passed into
        // the fetch continuation.
        long minimumFetchInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The headers are copied so that adding the fetch-type header leaves fetchHandler.customHeaders
        // unchanged.
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        l3.Task cachedTask = fetchHandler.cache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);
        // The fetch is chained after the cached-config task, and activation is chained after the
        // fetch on remoteConfig.executor.
        l3.CompletableTask fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(l3.DirectExecutor.INSTANCE, new IgnoreFetchResult(10));
        ActivateContinuation activate = new ActivateContinuation(remoteConfig);
        l3.CompletableTask fetchAndActivateTask = fetchTask.onSuccessTask(remoteConfig.executor, activate);
        FragmentActivity activity = fragment.requireActivity();
        // Gives remoteConfig, the value 5 and onFetched to the completion callback.
        // CompletionListener runs it through MainThreadExecutor, so LoadingScr is reached on the
        // main thread.
        ConfigFetchCompleteListener completeCallback = new ConfigFetchCompleteListener(remoteConfig, 5, onFetched);
        l3.CompletionListener listener = new l3.CompletionListener(l3.MainThreadExecutor.INSTANCE, completeCallback);
        // The listener is added straight to the task's list. flushIfComplete is called only at the
        // end, after all registration is done.
        fetchAndActivateTask.listeners.add(listener);
        WeakHashMap fragmentsByActivity = l3.SupportLifecycleFragment.fragmentsByActivity;
        // Looks for a lifecycle fragment already cached for this activity. A missing entry or a
        // cleared weak reference falls through to a lookup in the fragment manager.
        Reference reference = (WeakReference) fragmentsByActivity.get(activity);
        l3.SupportLifecycleFragment lifecycleFragment;
        if (reference == null || (lifecycleFragment = (l3.SupportLifecycleFragment) reference.get()) == null) {
            try {
                // Reuses a fragment added earlier under the fixed tag. A fragment of another type
                // under that tag turns the ClassCastException into an IllegalStateException.
                lifecycleFragment = (l3.SupportLifecycleFragment) activity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException classCastException) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        classCastException);
            }
            // A new fragment is added only when none exists or the existing one is being removed.
            // Container id 0 adds it without a view, and commitAllowingStateLoss lets the commit
            // run even after the activity's state was saved.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new l3.SupportLifecycleFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(0, lifecycleFragment, "SupportLifecycleFragmentImpl");
                transaction.commitAllowingStateLoss();
            }
            // The WeakHashMap holds the activity weakly and the value is a WeakReference, so this
            // cache keeps neither the activity nor the fragment alive.
            fragmentsByActivity.put(activity, new WeakReference<>(lifecycleFragment));
        }
        ActivityListenerHolder lifecycleListener;
        synchronized (lifecycleFragment) {
            lifecycleListener = (ActivityListenerHolder) lifecycleFragment.getHolder();
            if (lifecycleListener == null) {
                lifecycleListener = new ActivityListenerHolder(lifecycleFragment);
            }
        }
        // Registers the same listener with the activity's listener holder, in addition to the
        // task's own list.
        lifecycleListener.add(listener);
        fetchAndActivateTask.flushIfComplete();
        // Returns before the fetch finishes; LoadingScr only learns the outcome through the
        // listener.
        return Unit.INSTANCE;
    }
}
