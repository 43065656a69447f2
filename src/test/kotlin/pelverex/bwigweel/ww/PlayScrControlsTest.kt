/*
 * Exercises the play screen's controls. Most tests launch with scrMenu=false, which goes straight
 * to the play screen; the offline cases go through home. It covers the no-network view, the policy
 * page, link routing by scheme, back handling, file uploads and downloads.
 */
package pelverex.bwigweel.ww

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelverex.bwigweel.ww.scr.play.PlayScr
import pelverex.bwigweel.ww.start.Phone
import java.time.Duration

class PlayScrControlsTest : AppTest() {
    private fun play() = launch("scrMenu=false")

    private fun offlinePlay(): FragmentActivity {
        // The network is on while loading, so home shows; it is turned off just before PLAY.
        val activity = launch("scrMenu=true")
        Phone.network(false)
        tap(activity, "PLAY")
        return activity
    }

    @Test
    fun withoutNetworkTryAgainSetsThePageUpOnceTheNetworkIsBack() {
        val activity = offlinePlay()
        val screen = shown<PlayScr>(activity)
        assertTrue(screen.binding!!.errorView.root.isShown)
        assertFalse(screen.binding!!.progress.progressBar.isShown)
        tap(activity, "Try Again")
        assertTrue(screen.binding!!.errorView.root.isShown)
        Phone.network(true)
        // With the network back, Try Again hides the error view and loads the expected tracking
        // url.
        tap(activity, "Try Again")
        assertEquals(View.GONE, screen.binding!!.errorView.root.visibility)
        assertTrue(shadowOf(screen.binding!!.webView).lastLoadedUrl.startsWith("https://tracking.example/"))
    }

    @Test
    fun menuOnTheNoNetworkViewGoesHome() {
        val activity = offlinePlay()
        tap(activity, "Menu")
        assertEquals(R.id.homeScr, screen(activity))
    }

    @Test
    fun okOnThePolicyPageGoesBack() {
        val activity = launch("scrMenu=true")
        tap(activity, "RULES")
        tap(activity, "POLICY")
        tap(activity, "OK")
        assertEquals(R.id.homeScr, screen(activity))
        // False here means home is the only back-stack entry left after OK.
        assertFalse(nav(activity).popBackStack())
    }

    @Test
    fun linksAreRoutedByTheirScheme() {
        val activity = play()
        val web = Phone.webView(activity)
        val client = web.webViewClient
        // Every routed link returns true, so the WebView never loads these itself. A tel link
        // starts a dial intent. With the dialer removed, the call still returns true without
        // throwing.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:123"))
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        shadowOf(activity.packageManager).removeActivity(ComponentName("com.android.dialer", "Dialer"))
        assertTrue("no dialer: no crash", client.shouldOverrideUrlLoading(web, "tel:456"))
        // An app scheme whose app is not installed shows the not-installed message instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "viber://chat"))
        Phone.settle()
        assertTrue(Phone.report(activity).contains("The application is not on your device!"))
        // The uniwebview scheme is loaded inside the WebView rather than sent out.
        assertTrue(client.shouldOverrideUrlLoading(web, "uniwebview://open?u=1"))
        assertEquals("uniwebview://open?u=1", shadowOf(web).lastLoadedUrl)
        // This host is opened outside the app, with flag bit 1024 set on the intent.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://diia.app/sign"))
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://diia.app/sign"), outside.data)
        assertEquals(1024, outside.flags and 1024)
        // Any other https link loads in the WebView with the X-Requested-With header set to
        // app-view.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/next"))
        assertEquals("https://example.org/next", shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("X-Requested-With" to "app-view"), shadowOf(web).lastAdditionalHttpHeaders)
    }

    @Test
    fun backGoesBackInTheHistoryExceptToTheGamesStartPage() {
        val activity = play()
        val web = Phone.webView(activity)
        // The history is start page, level, end. The first back goes from end to level. From level
        // the previous entry is the game's start page, so back shows the exit prompt instead and
        // goBack stays at one call.
        shadowOf(web).pushEntryToHistory("https://html5.gamedistribution.com/YOUR_GAME_ID/")
        shadowOf(web).pushEntryToHistory("https://game.example/level")
        shadowOf(web).pushEntryToHistory("https://game.example/end")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Click once again to exit !", ShadowToast.getTextOfLatestToast())
        assertEquals(1, shadowOf(web).goBackInvocations)
    }

    @Test
    fun afterTheExitPromptTheNextBackLeavesUnlessTheWaitIsOver() {
        val activity = play()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Click once again to exit !", ShadowToast.getTextOfLatestToast())
        // Three seconds outlast the 2000 ms wait, so the callback is armed again and the next back
        // shows a second prompt. A back made within the wait finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        activity.onBackPressedDispatcher.onBackPressed()
        Phone.settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uploadsGoThroughTheChooserAndAnswerThePendingRequestOnly() {
        val activity = play()
        val web = Phone.webView(activity)
        val answers = mutableListOf<List<Uri>?>()
        val first = ValueCallback<Array<Uri>> { answers += it?.toList() }
        val second = ValueCallback<Array<Uri>> { answers += it?.toList() }
        web.webChromeClient!!.onShowFileChooser(web, first, null)
        // A second chooser request while one is pending answers the first at once with null, so
        // only the second waits for the result.
        web.webChromeClient!!.onShowFileChooser(web, second, null)
        assertEquals(listOf<List<Uri>?>(null), answers)
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("File Browser", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val request = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("*/*", request.type)
        assertTrue(request.hasCategory(Intent.CATEGORY_OPENABLE))
        // The result reaches only the second callback, as a one-item list, and the pending field
        // is then cleared.
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/7")))
        assertEquals(listOf(null, listOf(Uri.parse("content://media/7"))), answers)
        assertNull(shown<PlayScr>(activity).filePathCallback)
    }

    @Test
    fun downloadsAreQueuedUnderDownloads() {
        val activity = play()
        // The title and file name come from the url's last path segment. The file is saved under
        // the public Downloads folder, with a notification on completion.
        Phone.step(activity, "download:https://files.example/docs/rules.pdf")
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("rules.pdf", request.title)
        assertEquals(Uri.parse("https://files.example/docs/rules.pdf"), request.uri)
        assertTrue(request.destination.path!!.endsWith("/" + Environment.DIRECTORY_DOWNLOADS + "/rules.pdf"))
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.notificationVisibility)
    }
}
