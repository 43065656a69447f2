package i0;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's deferred app link fetch (no Facebook service here): run reports
 * that there is no deferred link.
 */
public final class AppLinkFetch implements Runnable {
    /**
     * Told the deferred link's target, or null when there is none.
     */
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(Uri targetUri);
    }

    private final CompletionHandler callback;

    /**
     * All arguments but callback are ignored; no service is asked.
     */
    public AppLinkFetch(Context context, String applicationId, CompletionHandler callback, int flags, int unused) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onDeferredAppLinkDataFetched(null);
    }
}
