package playscreen;

import runtime.NullChecks;

import pelverex.bwigweel.ww.scr.play.PlayScr;

import e6.i_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import i6.f_2;
import n6.p_2;
import kotlinx.coroutines.CoroutineScope;
import a2.d_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class DeviceIdCoroutine extends f_2 implements p_2 {

    public final PlayScr scr;

    public DeviceIdCoroutine(PlayScr playScr, Continuation continuation) {
        super(continuation);
        this.scr = playScr;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new DeviceIdCoroutine(this.scr, continuation);
    }

    @Override
    public final Object h(Object obj) {
        String deviceId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G(obj);
        // An all-zero or "null" ID is reported as an empty string
        try {
            deviceId = String.valueOf(AdvertisingIdClient.getAdvertisingIdInfo(this.scr.N().getApplicationContext()).getId());
            if (NullChecks.areEqual(deviceId, "00000000-0000-0000-0000-000000000000") || NullChecks.areEqual(deviceId, "null")) {
                deviceId = "";
            }
        } catch (Exception unused) {
            deviceId = "";
        }
        return deviceId;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((DeviceIdCoroutine) a((CoroutineScope) obj, (Continuation) obj2)).h(i_2.a);
    }
}
