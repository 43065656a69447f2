package playscreen;

import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class BackPressCallback extends OnBackPressedCallback {
    public final WebView webView;
    public final PlayScr screen;

    public BackPressCallback(WebView webView, PlayScr playScr) {
        super(true);
        this.webView = webView;
        this.screen = playScr;
    }

    @Override
    public final void handleOnBackPressed() {
        WebView webView = this.webView;
        WebBackForwardList webBackForwardListCopyBackForwardList = webView.copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(webBackForwardListCopyBackForwardList, "copyBackForwardList(...)");
        int currentIndex = webBackForwardListCopyBackForwardList.getCurrentIndex();
        // Never go back to the game's start page; ask to exit instead
        if (currentIndex <= 0 || webBackForwardListCopyBackForwardList.getSize() <= 1 || !webView.canGoBack() ||
                Intrinsics.areEqual(webBackForwardListCopyBackForwardList
                        .getItemAtIndex(currentIndex - 1).getUrl(), "https://html5.gamedistribution.com/YOUR_GAME_ID/")) {
            showExitPrompt();
            return;
        }
        webView.goBack();
    }

    public final void showExitPrompt() {
        Fragment fragment = this.screen;
        Toast.makeText(fragment.getContext(), "Click once again to exit !", Toast.LENGTH_SHORT).show();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitPromptCoroutine(this, null));
        setEnabled(false);
    }
}
