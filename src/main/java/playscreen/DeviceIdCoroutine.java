package playscreen;

import f6.w_2;

import pelverex.bwigweel.ww.scr.play.PlayScr;

import e6.i_2;
import g6.g_2;
import h6.a_2;
import i6.f_2;
import n6.p_2;
import w6.s_2;
import a2.d_2;
import x2.b_2;

public final class DeviceIdCoroutine extends f_2 implements p_2 {

    public final PlayScr scr;

    public DeviceIdCoroutine(PlayScr playScr, g_2 continuation) {
        super(continuation);
        this.scr = playScr;
    }

    @Override
    public final g_2 a(Object obj, g_2 continuation) {
        return new DeviceIdCoroutine(this.scr, continuation);
    }

    @Override
    public final Object h(Object obj) {
        String deviceId;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.G(obj);
        // An all-zero or "null" ID is reported as an empty string
        try {
            deviceId = String.valueOf((String) b_2.a(this.scr.N().getApplicationContext()).c);
            if (w_2.b(deviceId, "00000000-0000-0000-0000-000000000000") || w_2.b(deviceId, "null")) {
                deviceId = "";
            }
        } catch (Exception unused) {
            deviceId = "";
        }
        return deviceId;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((DeviceIdCoroutine) a((s_2) obj, (g_2) obj2)).h(i_2.a);
    }
}
