package playscreen;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import i0.AppLinkFetch;

import l3.OnFailureListener;

public final class ResultFailureListener implements OnFailureListener, AppLinkFetch.CompletionHandler {
    public final Continuation continuation;

    public ResultFailureListener(Continuation continuation) {
        this.continuation = continuation;
    }

    // Resumes with an empty result when the task fails
    @Override
    public void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        this.continuation.resumeWith("");
    }

    // Resumes with the deferred link's target, or an empty result when there is none
    @Override
    public void onDeferredAppLinkDataFetched(Uri targetUri) {
        this.continuation.resumeWith(targetUri != null ? targetUri.toString() : "");
    }
}
