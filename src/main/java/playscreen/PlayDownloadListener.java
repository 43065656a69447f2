package playscreen;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class PlayDownloadListener implements DownloadListener {
    public final PlayScr screen;

    public PlayDownloadListener(PlayScr playScr) {
        this.screen = playScr;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Fragment fragment = this.screen;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setTitle(fileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        Context context = fragment.getActivity();
        Object systemService = context != null ? context.getSystemService("download") : null;
        Intrinsics.checkNotNull(systemService);
        DownloadManager downloadManager = (DownloadManager) systemService;
        downloadManager.enqueue(request);
    }
}
