package playscreen;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class DeviceIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayScr scr;

    public DeviceIdCoroutine(PlayScr playScr, Continuation continuation) {
        super(2, continuation);
        this.scr = playScr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceIdCoroutine(this.scr, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String deviceId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An all-zero or "null" ID is reported as an empty string
        try {
            deviceId = String.valueOf(AdvertisingIdClient.getAdvertisingIdInfo(this.scr.requireContext().getApplicationContext()).getId());
            if (Intrinsics.areEqual(deviceId, "00000000-0000-0000-0000-000000000000") || Intrinsics.areEqual(deviceId, "null")) {
                deviceId = "";
            }
        } catch (Exception unused) {
            deviceId = "";
        }
        return deviceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
