package playscreen;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class FileChooserClient extends WebChromeClient {
    public final PlayScr screen;

    public FileChooserClient(PlayScr playScr) {
        this.screen = playScr;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        PlayScr playScr = this.screen;
        // Cancel a chooser request that is still pending
        ValueCallback valueCallback2 = playScr.filePathCallback;
        if (valueCallback2 != null) {
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
            }
            playScr.filePathCallback = null;
        }
        playScr.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        androidx.activity.result.ActivityResultLauncher launcher = playScr.filePickerLauncher;
        if (launcher != null) {
            launcher.launch(Intent.createChooser(intent, "File Browser"));
        }
        return true;
    }
}
