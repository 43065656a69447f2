package app.screens;

import androidx.emoji2.text.v_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import j5.n_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

import l3.o_2;

import pelverex.bwigweel.ww.scr.additional.LoadingScr;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that fetches and activates Firebase Remote Config for loadingScr. Completion is
 * reported through a callback built on the fragment.
 */
public final class RemoteConfigFetch
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final LoadingScr loadingScr;

    public RemoteConfigFetch(LoadingScr loadingScr, Continuation continuation) {
        super(2, continuation);
        this.loadingScr = loadingScr;
    }

    /**
     * Each launch gets a fresh instance. d then runs it directly to h with the unit value.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoteConfigFetch(this.loadingScr, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RemoteConfigFetch fetch = (RemoteConfigFetch) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.loadingScr;
        ConfigAnswerHandler onFetched = new ConfigAnswerHandler(this.loadingScr);
        fragment.getClass();
        core.DefaultApp firebaseApp = core.DefaultApp.getInstance();
        firebaseApp.checkActive();
        i5.d_2 remoteConfig = firebaseApp.get(i5.l_2.class).c();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        v_2 settingsBuilder = new v_2();
        settingsBuilder.b = 21400L;
        v_2 settings = new v_2(settingsBuilder);
        i5.a_2 applySettings = new i5.a_2(remoteConfig, 0, settings);
        h2.h_2.c(remoteConfig.b, applySettings);
        j5.k_2 fetchHandler = remoteConfig.e;
        n_2 metadata = fetchHandler.g;
        metadata.getClass();
        long defaultInterval = j5.k_2.i;
        // Uses j5.k_2.i when no stored interval exists under this key. The value is passed into
        // the fetch continuation.
        long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The headers are copied so that adding the fetch-type header leaves fetchHandler.h
        // unchanged.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        l3.h_2 cachedTask = fetchHandler.e.b();
        j5.h_2 fetchContinuation = new j5.h_2(fetchHandler, minimumFetchInterval, headers);
        // The fetch is chained after the cached-config task, and activation is chained after the
        // fetch on remoteConfig.b.
        l3.p_2 fetchTask = cachedTask.d(fetchHandler.c, fetchContinuation).i(x4.j_2.INSTANCE, new i4.w_2(10));
        i5.b_2 activate = new i5.b_2(remoteConfig);
        l3.p_2 fetchAndActivateTask = fetchTask.i(remoteConfig.b, activate);
        FragmentActivity activity = fragment.requireActivity();
        ConfigFetchCompleteListener completeCallback = new ConfigFetchCompleteListener(remoteConfig, 5, onFetched);
        l3.l_2 listener = new l3.l_2(l3.i_2.a, completeCallback);
        fetchAndActivateTask.b.a(listener);
        // The lifecycle fragment is cached per activity with weak references, so finished
        // activities are not held alive. On a miss it is looked up by tag; if none is found, or
        // the found one has u set, a new one is added.
        WeakHashMap fragmentsByActivity = z2.f_2.h0;
        Reference reference = (WeakReference) fragmentsByActivity.get(activity);
        z2.f_2 lifecycleFragment;
        if (reference == null || (lifecycleFragment = (z2.f_2) reference.get()) == null) {
            try {
                // A different fragment type under this tag raises IllegalStateException instead of
                // a raw ClassCastException.
                lifecycleFragment = (z2.f_2) activity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException classCastException) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        classCastException);
            }
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new z2.f_2();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(0, lifecycleFragment, "SupportLifecycleFragmentImpl");
                transaction.commitAllowingStateLoss();
            }
            fragmentsByActivity.put(activity, new WeakReference<>(lifecycleFragment));
        }
        o_2 lifecycleListener;
        // Looking up and creating the listener holder happen under the fragment's monitor.
        synchronized (lifecycleFragment) {
            lifecycleListener = (o_2) lifecycleFragment.V();
            if (lifecycleListener == null) {
                lifecycleListener = new o_2(lifecycleFragment);
            }
        }
        // Ties the completion listener to this activity's lifecycle holder.
        lifecycleListener.b(listener);
        fetchAndActivateTask.n();
        return Unit.INSTANCE;
    }
}
