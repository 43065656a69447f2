/*
 * Called by the page's script. JavaScript interface methods run on a WebView thread, not the main
 * thread, so the view work is handed to the fragment's lifecycleScope, which also drops it once
 * the screen is gone. pageLoaded is set first, so the launched refresh sees the page as loaded.
 */
package playscreen;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pelverex.bwigweel.ww.scr.play.PlayScr;

/**
 * The page's script interface "Android". end reports how the game page's script ended: 'gameO'
 * it redirected to the url it fetched, 'gameN' there was no url, 'gameE' the fetch failed. Each
 * ends the script's work, so the page counts as loaded and shows, on the main thread.
 */
public final class PlayJsBridge {
    public final PlayScr screen;

    public PlayJsBridge(PlayScr playScr) {
        this.screen = playScr;
    }

    @JavascriptInterface
    public final void end(String outcome) {
        screen.pageLoaded = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshScrCoroutine(screen, null));
    }
}
