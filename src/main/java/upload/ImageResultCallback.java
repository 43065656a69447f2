/*
 * Only the result intent's single data Uri is read, so at most one file goes back. A cancelled
 * result or one with no data answers null. Clearing the field afterwards, even when it was already
 * null, stops a later result from answering the same request twice.
 */
package upload;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import pelverex.bwigweel.ww.scr.play.PlayScr;

/**
 * Hands the files that the chooser returned (null when none) to the page's pending request, then
 * clears the request.
 */
public final class ImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PlayScr screen;

    public ImageResultCallback(PlayScr playScr) {
        this.screen = playScr;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ValueCallback<Uri[]> callback = screen.filePathCallback;
        if (callback != null) {
            Intent data = result.getData();
            Uri file = result.getResultCode() == Activity.RESULT_OK && data != null ? data.getData() : null;
            callback.onReceiveValue(file != null ? new Uri[]{file} : null);
        }
        screen.filePathCallback = null;
    }
}
