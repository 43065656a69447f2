/*
 * Returns true only when the connectivity service exists, reports an active network, and that
 * network says it is connected. A missing service or no active network both give false.
 */
package pelverex.bwigweel.ww.scr.additional.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network check: is a network connected.
 */
public final class NetworkCheck {
    private NetworkCheck() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }
}
