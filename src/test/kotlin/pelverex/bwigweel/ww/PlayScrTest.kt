/*
 * Tests the play screen on Robolectric through the shared Phone helpers. With scrMenu=false the
 * screen loads a launch URL at once, and the first test checks that URL's query, built from the
 * install referrer, the package and the install time, together with its extra header and web
 * settings. The next tests follow the page lifecycle: the script injected at page start, the page
 * kept hidden until the script's bridge calls end, and the offline error view. Two more tests
 * cover the policy mode reached through the menu and the referrer parser extractParam.
 */
package pelverex.bwigweel.ww

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode
import pelverex.bwigweel.ww.scr.play.PlayScr
import pelverex.bwigweel.ww.start.Phone
import referrer.extractParam

class PlayScrTest : AppTest() {
    /**
     * Launches with scrMenu=false, which goes straight to the web page; the policy test launches
     * with scrMenu=true and starts from the menu instead.
     */
    private fun play() = launch("scrMenu=false")

    @Test
    fun gameModeLoadsTheLaunchUrlBuiltFromThePhone() {
        // The referrer arrives URL-encoded, so the launch URL must carry "spring%20sale" decoded
        // as "spring sale", and under the name campaign rather than utm_campaign.
        Phone.playStore("utm_source=ads&utm_medium=cpc&utm_campaign=spring%20sale")
        val activity = play()
        val web = Phone.webView(activity)
        val url = shadowOf(web).lastLoadedUrl
        val uri = Uri.parse(url)
        assertEquals("https://tracking.example/api/v11c", url.substringBefore('?'))
        assertEquals(activity.packageName, uri.getQueryParameter("bundle_id"))
        // Nothing in this setup supplies advertising_id or deep, so both are expected to be
        // present but empty.
        assertEquals("", uri.getQueryParameter("advertising_id"))
        assertTrue(uri.getQueryParameter("appsflyer_device_id")!!.matches(Regex("[0-9a-f]{32}")))
        assertEquals("", uri.getQueryParameter("deep"))
        assertEquals("cpc", uri.getQueryParameter("utm_medium"))
        assertEquals("spring sale", uri.getQueryParameter("campaign"))
        assertEquals("ads", uri.getQueryParameter("utm_source"))
        val installTime = activity.packageManager.getPackageInfo(activity.packageName, 0).firstInstallTime
        assertEquals(installTime.toString(), uri.getQueryParameter("install_time"))
        // The extra headers must be exactly this one entry, with nothing added.
        assertEquals(mapOf("X-Requested-With" to "app-view"), shadowOf(web).lastAdditionalHttpHeaders)
        // The screen keeps the URL it loaded in pendingUrl; the page-start test overwrites it to
        // check how the script quotes it.
        assertEquals(url, shown<PlayScr>(activity).pendingUrl)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        // The user agent must contain exactly one ')' and end with it, so nothing may follow its
        // first parenthesised part.
        assertTrue(web.settings.userAgentString.let { it.endsWith(")") && it.count { c -> c == ')' } == 1 })
    }

    @Test
    fun policyModeShowsTheToolbarAndOnlyThePolicy() {
        val activity = launch("scrMenu=true")
        // Menu entries are reached by their visible text, and tap fails with "nothing shows" if
        // the text isn't on screen.
        tap(activity, "RULES")
        tap(activity, "POLICY")
        val screen = shown<PlayScr>(activity)
        assertEquals(ViewScrMode.ShowPolicy, screen.viewModel.value.viewMode)
        assertTrue(screen.binding!!.toolBar.isShown)
        assertEquals("https://policy.example/privacy", shadowOf(screen.binding!!.webView).lastLoadedUrl)
        // In policy mode, finishing the page is enough to show it; game mode also waits for the
        // script's end, as the next-but-one test shows.
        screen.binding!!.webView.webViewClient.onPageFinished(screen.binding!!.webView, "https://policy.example/privacy")
        assertTrue(screen.binding!!.webView.isShown)
        assertFalse(screen.binding!!.progress.progressBar.isShown)
    }

    @Test
    fun extractParamReadsOneValueOfTheReferrer() {
        // The value runs from the first '=' to the next '&', so "k=x=y" gives "x=y". The key must
        // match exactly, so "kk" is not "k", and a missing key or an empty query gives "".
        assertEquals("b", extractParam("a=1&k=b", "k"))
        assertEquals("x=y", extractParam("k=x=y&a=1", "k"))
        assertEquals("", extractParam("a=1&kk=2", "k"))
        assertEquals("", extractParam("", "k"))
    }

    @Test
    fun pageStartInjectsTheTrimmedScriptUntilThePageIsLoaded() {
        val activity = play()
        val screen = shown<PlayScr>(activity)
        val web = screen.binding!!.webView
        // Single quotes in the URL check that the script embeds it inside a single-quoted string
        // with each quote escaped as \'.
        screen.pendingUrl = "https://api.example/?q='x'"
        web.webViewClient.onPageStarted(web, "https://html5.gamedistribution.com/YOUR_GAME_ID/", null as Bitmap?)
        val script = shadowOf(web).lastEvaluatedJavascript
        val lines = script.lines()
        // A minimum indent of 0 means the common indent was stripped, while the one-space line
        // checked below shows that relative indent is kept.
        assertEquals(0, lines.minOf { it.length - it.trimStart().length })
        assertEquals("const waitForResponse = async () => {", lines.first().trim())
        assertEquals("waitForResponse();", lines.last().trim())
        assertTrue(lines.none { it.isBlank() })
        assertTrue(lines.any { it.startsWith(" if (window.location.host") })
        assertTrue(script.contains("const apiUrl = 'https://api.example/?q=\\'x\\'';"))

        (shadowOf(web).getJavascriptInterface("Android") as playscreen.PlayJsBridge).end("gameN")
        web.evaluateJavascript("marker", null)
        web.webViewClient.onPageStarted(web, "https://html5.gamedistribution.com/YOUR_GAME_ID/", null as Bitmap?)
        assertEquals("marker", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun theScriptsEndShowsThePageOnTheMainThread() {
        val activity = play()
        val screen = shown<PlayScr>(activity)
        val web = screen.binding!!.webView
        // Finishing the load alone leaves the page hidden.
        web.webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertFalse("not before the script has ended", web.isShown)
        val bridge = shadowOf(web).getJavascriptInterface("Android") as playscreen.PlayJsBridge
        // end is called off the main thread, as a JavaScript bridge is; settle then runs the main
        // looper so the work posted there takes effect.
        Thread { bridge.end("gameO") }.apply { start() }.join()
        Phone.settle()
        assertTrue(screen.pageLoaded)
        assertTrue(web.isShown)
        assertFalse(screen.binding!!.progress.progressBar.isShown)
    }

    @Test
    fun aLoadErrorShowsTheNoNetworkViewOnlyWhenOffline() {
        val activity = play()
        val screen = shown<PlayScr>(activity)
        // While online, a failed main-frame load leaves the error view gone.
        Phone.step(activity, "error")
        assertEquals(View.GONE, screen.binding!!.errorView.root.visibility)
        Phone.network(false)
        val web = screen.binding!!.webView
        // Offline, a failed sub-resource (mainFrame false) still must not show the error view.
        web.webViewClient.onReceivedError(web, Phone.pageRequest("https://cdn.example/a.png", false), Phone.pageError())
        assertEquals("a failed image is no failed page", View.GONE, screen.binding!!.errorView.root.visibility)
        // The same main-frame failure while offline shows the error view and hides the WebView.
        Phone.step(activity, "error")
        assertTrue(screen.binding!!.errorView.root.isShown)
        assertEquals(View.GONE, screen.binding!!.webView.visibility)
    }
}
