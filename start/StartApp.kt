/*
 * Runs the real MainActivity under Robolectric from system properties, and provides Phone, the
 * device helpers that the tests share. start prepares the network, the device's apps and the
 * optional Play Store referrer, launches the activity, then settles, reports and screenshots,
 * doing one settle and one report per step. Phone keeps state between calls: counters of toasts,
 * downloads and uploads already printed, so each report shows only what is new, and the last
 * chooser intent, which a later pick step answers. guardExit turns the app's System.exit into
 * exitStatus, which settle records and start uses to skip the remaining steps.
 */
package pelverex.bwigweel.ww.start

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import pelverex.bwigweel.ww.R
import pelverex.bwigweel.ww.scr.MainActivity
import playscreen.PlayJsBridge
import java.io.File
import java.security.Permission
import java.time.Duration
import java.util.concurrent.ForkJoinPool

/**
 * The app's start: MainActivity launched under Robolectric (the phone's stand-in), the main looper
 * run until the app settles, then what the screen shows is printed and target/screen.png saved.
 * Options, as system properties: network=up|down; remoteconfig.file=PATH, the remote settings;
 * referrer=QUERY, the install referrer that a stand-in Play Store answers; steps=STEP,STEP,...,
 * each done in turn and followed by a new print: tap:TEXT, back, net:up|down, js:WORD (the page's
 * script calls Android.end), finish (the page finished loading), error (it failed to load),
 * url:URL (the page opens a link), download:URL (the page starts a download), upload (the page
 * asks for a file), pick:URI (the file chooser answers URI; pick: answers none).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * NATIVE graphics mode makes view drawing produce real pixels, which screenshot relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun start() {
        // Any value other than "down", including none, starts connected.
        Phone.network(System.getProperty("network", "up") != "down")
        // Installed before launch so that links and choosers started at startup already resolve.
        Phone.apps()
        // Without the referrer property no Play Store is installed, so the app finds no referrer
        // service.
        System.getProperty("referrer")?.let { Phone.playStore(it) }
        Phone.guardExit {
            // An exit during setup itself is not caught here and ends the run with the
            // ExitException; settle catches it only afterwards.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Phone.settle()
            println(Phone.report(activity))
            // The empty default splits into one blank entry, which the filter drops.
            for (step in System.getProperty("steps", "").split(',').filter { it.isNotBlank() }) {
                // After an exit the remaining steps are skipped, but the screenshot is still
                // taken.
                if (Phone.exitStatus != null) break
                println("> $step")
                Phone.step(activity, step)
                Phone.settle()
                println(Phone.report(activity))
            }
            Phone.screenshot(activity, File("target/screen.png"))
        }
    }
}

/** Drives the app on the phone's stand-in as a person would; the start and the tests use it. */
object Phone {
    /** The status the app ended the process with, once it has. */
    var exitStatus: Int? = null
    /**
     * How many toasts, downloads and uploads report has already printed, so each report prints
     * only newer ones.
     */
    private var toastsSeen = 0
    private var downloadsSeen = 0
    /**
     * The last chooser intent that report saw started; pick answers it, so a pick step must follow
     * an upload whose chooser has been reported.
     */
    private var chooser: Intent? = null

    /** The answers to the page's file requests, in turn (null: none chosen). */
    val uploads = mutableListOf<List<Uri>?>()
    private var uploadsSeen = 0

    /**
     * Being a SecurityException, it is what checkExit may throw, so it passes through System.exit
     * to the caller.
     */
    class ExitException(val status: Int) : SecurityException("System.exit($status)")

    /** Runs block with System.exit turned into an ExitException, so that the app can't end this JVM. */
    fun <T> guardExit(block: () -> T): T {
        exitStatus = null
        /**
         * checkPermission allows everything, so only exiting is blocked.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}

            override fun checkExit(status: Int) = throw ExitException(status)
        })
        try {
            return block()
        } finally {
            // The manager is reset to none, not to any manager that was set before.
            System.setSecurityManager(null)
        }
    }

    fun network(up: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // No active network info reads as offline.
        shadowOf(manager).setActiveNetworkInfo(
            if (up) {
                ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
                )
            } else {
                null
            },
        )
    }

    /** The phone's own apps: a dialer, a browser and the chooser; a link to any other app finds none. */
    fun apps() {
        val app = RuntimeEnvironment.getApplication()
        // Makes startActivity throw ActivityNotFoundException for intents that nothing resolves,
        // so links to apps other than these three fail as on a real phone.
        shadowOf(app).checkActivities(true)
        val packages = shadowOf(app.packageManager)
        val filters =
            mapOf(
                ComponentName("com.android.dialer", "Dialer") to IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") },
                ComponentName("com.android.browser", "Browser") to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") },
                ComponentName("android", "Chooser") to IntentFilter(Intent.ACTION_CHOOSER),
            )
        for ((component, filter) in filters) {
            // Implicit intents passed to startActivity carry CATEGORY_DEFAULT and match only
            // filters that declare it.
            filter.addCategory(Intent.CATEGORY_DEFAULT)
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, filter)
        }
    }

    /** A Play Store whose install referrer service answers referrer. */
    fun playStore(referrer: String) {
        val app = RuntimeEnvironment.getApplication()
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
        packages.addServiceIfNotPresent(store)
        packages.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // A bindService to the store component then receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            store,
            object : IGetInstallReferrerService.Stub() {
                // Every request, whatever it holds, gets a Bundle with the given referrer as
                // install_referrer.
                override fun c(request: Bundle?) = Bundle().apply { putString("install_referrer", referrer) }
            },
        )
    }

    /** Runs the main looper and its clock until nothing is due within 1.3 s and the background has been still for a while. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        // Counts consecutive idle rounds. At 30, that is about 300 ms of 10 ms sleeps with nothing
        // due within 1.3 s and the common pool quiescent, and the loop ends. It also stops after
        // 10 s of wall time or once an exit is recorded.
        var quiet = 0
        val deadline = System.currentTimeMillis() + 10_000
        while (quiet < 30 && System.currentTimeMillis() < deadline && exitStatus == null) {
            // Robolectric gives zero when nothing is scheduled, which the next > 0 check excludes.
            val next = looper.nextScheduledTaskTime.toMillis()
            try {
                if (!looper.isIdle) {
                    looper.idle()
                    quiet = 0
                } else if (next > 0 && next - SystemClock.uptimeMillis() <= 1300) {
                    // Advances the clock to the next task, so one due in 500 ms runs after a 500
                    // ms jump; the minimum of 1 ms still moves the clock when a task is due now or
                    // overdue, while one due in 5 s is left pending and counts as quiet.
                    looper.idleFor(Duration.ofMillis(maxOf(next - SystemClock.uptimeMillis(), 1)))
                    quiet = 0
                } else {
                    Thread.sleep(10)
                    // Background work on the common pool, such as the remote config and analytics
                    // tasks, keeps the loop going until it ends.
                    quiet = if (ForkJoinPool.commonPool().isQuiescent) quiet + 1 else 0
                }
            } catch (e: Throwable) {
                // The exit may arrive wrapped in other exceptions, so the cause chain is searched;
                // its status is recorded, which ends the loop, and any other throwable is
                // rethrown.
                exitStatus = generateSequence(e) { it.cause }.filterIsInstance<ExitException>().firstOrNull()?.status ?: throw e
            }
        }
    }

    fun step(activity: FragmentActivity, step: String) {
        val verb = step.substringBefore(':')
        val argument = step.substringAfter(':', "")
        when (verb) {
            "tap" -> tap(activity, argument)
            "back" -> activity.onBackPressedDispatcher.onBackPressed()
            "net" -> network(argument == "up")
            "js" -> (shadowOf(webView(activity)).getJavascriptInterface("Android") as PlayJsBridge).end(argument)
            "finish" -> webView(activity).let { it.webViewClient.onPageFinished(it, shadowOf(it).lastLoadedUrl) }
            "error" -> webView(activity).let { it.webViewClient.onReceivedError(it, pageRequest(shadowOf(it).lastLoadedUrl), pageError()) }
            "url" -> webView(activity).let { it.webViewClient.shouldOverrideUrlLoading(it, argument) }
            "download" -> shadowOf(webView(activity)).downloadListener.onDownloadStart(argument, "", "", "", 0)
            "upload" -> webView(activity).let { it.webChromeClient!!.onShowFileChooser(it, { files -> uploads += files?.toList() }, null) }
            "pick" ->
                shadowOf(activity).receiveResult(
                    chooser, Activity.RESULT_OK, Intent().apply { if (argument.isNotEmpty()) data = Uri.parse(argument) },
                )
            else -> error("unknown step $step")
        }
    }

    /** Taps the control that shows text (or is described so). */
    fun tap(activity: Activity, text: String) {
        // Searches the main window, then each shown dialog, in tree order, and takes the first
        // visible view whose text or content description equals text exactly.
        val shown = roots(activity).flatMap { views(it) }.firstOrNull {
            it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text)
        } ?: error("nothing shows \"$text\"")
        var target: View = shown
        // Text often sits inside a clickable parent, so the click goes to the nearest clickable
        // ancestor, or to the topmost View if none is clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /**
     * Throws NoSuchElementException if the main window holds no WebView.
     */
    fun webView(activity: Activity) = views(activity.window.decorView).filterIsInstance<WebView>().first()

    fun report(activity: FragmentActivity): String {
        val lines = mutableListOf<String>()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        lines += "screen: " + (host?.navController?.currentDestination?.displayName?.substringAfter('/') ?: "none")
        if (activity.isFinishing) lines += "activity: finishing"
        exitStatus?.let { lines += "process: ended with System.exit($it)" }
        for (root in roots(activity)) {
            val texts = views(root).filter { it.isShown && it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text }
            lines += (if (root === activity.window.decorView) "texts: " else "dialog: ") + texts.joinToString(" | ")
        }
        // Only one toast line per report: the latest text, even if several toasts appeared since.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            lines += "toast: " + ShadowToast.getTextOfLatestToast()
        }
        // nextStartedActivity removes each intent from Robolectric's queue and gives null when it
        // is empty, so every started intent is printed once.
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach {
            lines += "started: $it ${it.data ?: ""}"
            if (it.action == Intent.ACTION_CHOOSER) chooser = it
        }
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        while (downloads.requestCount > downloadsSeen) {
            // Requests are read by index in the order they were made, starting at 0.
            val request = shadowOf(downloads.getRequest((downloadsSeen++).toLong()))
            lines += "download: ${request.title} from ${request.uri} to ${request.destination}"
        }
        while (uploads.size > uploadsSeen) lines += "upload answered: ${uploads[uploadsSeen++] ?: "none"}"
        views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { web ->
            val loaded = shadowOf(web)
            if (loaded.lastLoadedUrl != null) lines += "web view: ${loaded.lastLoadedUrl} ${loaded.lastAdditionalHttpHeaders}"
        }
        return lines.joinToString("\n")
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // createBitmap rejects a zero size, so a view not yet laid out still yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        for (dialog in roots(activity).drop(1)) {
            canvas.save()
            // Each dialog is drawn centred over the main window, roughly where it would appear on
            // screen.
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    /**
     * The main window comes first, so drop(1) leaves only the dialogs.
     */
    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun pageRequest(url: String?, mainFrame: Boolean = true) =
        object : WebResourceRequest {
            // A null URL becomes an empty Uri.
            override fun getUrl() = Uri.parse(url.orEmpty())

            override fun isForMainFrame() = mainFrame

            override fun isRedirect() = false

            override fun hasGesture() = false

            override fun getMethod() = "GET"

            override fun getRequestHeaders() = emptyMap<String, String>()
        }

    fun pageError() =
        object : WebResourceError() {
            // A host-lookup failure, as a page fails to load when offline.
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP

            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
}
