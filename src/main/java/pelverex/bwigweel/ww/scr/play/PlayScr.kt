/*
 * Hosts a WebView screen with two modes: a fixed privacy policy page, or a URL built at run time
 * from install and device data. onCreateView binds the layout and onViewCreated hands off to
 * setupWebView. When online, setupWebView configures the WebView, its clients and the back-press
 * callback, then loads the page. In policy mode the page loads at once; in any other mode a
 * lifecycle-scoped coroutine does the work. buildLaunchUrl awaits the install referrer, deep link,
 * advertising id, app instance id and package info one after another, then joins them into a query
 * string. Helper classes receive this fragment and reach its public fields and methods; every
 * access through binding!! is valid only while the view exists.
 */
package pelverex.bwigweel.ww.scr.play

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import bindings.ErrorViewBinding
import bindings.PlayScrBinding

import i0.AppLinkFetch

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import playscreen.BackPressCallback
import playscreen.ContinuationSuccessListener
import playscreen.DeviceIdCoroutine
import playscreen.FileChooserClient
import playscreen.PackageInfoCoroutine
import playscreen.PlayDownloadListener
import playscreen.PlayJsBridge
import playscreen.PlayScrArgs
import playscreen.PlayScrContinuation
import playscreen.PlayScrContract
import playscreen.PlayWebViewClient
import playscreen.ResultFailureListener
import playscreen.ScaleClickListener

import progress.ProgressBinding
import referrer.extractParam

import s1.FacebookSdk

import pelverex.bwigweel.ww.R
import pelverex.bwigweel.ww.scr.additional.connection.NetworkCheck
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode

import upload.ImageResultCallback

class PlayScr : Fragment(), PlayScrContract {
    /**
     * Sent with every loadUrl call; setupWebView adds X-Requested-With before either load, so both
     * requests carry it.
     */
    @JvmField
    val extraHeaders = LinkedHashMap<String, String>()

    /**
     * Read by setupWebView: once true, a repeat call skips all configuration and only reloads the
     * current page.
     */
    @JvmField
    var pageLoaded = false

    /**
     * Public holder for the navigation arguments; args delegates to it, so the arguments are read
     * on first use.
     */
    @JvmField
    val viewModel = navArgs<PlayScrArgs>()
    private val args by viewModel

    /**
     * Stays null unless the host is an AppCompatActivity, so code using it must allow for null.
     */
    @JvmField
    var filePickerLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Type of the WebView file chooser callback; null when no chooser result is pending.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Empty until continueLoading stores the built launch URL just before loading it.
     */
    @JvmField
    var pendingUrl = ""

    /**
     * Non-null only from onCreateView to onDestroyView; every binding!! below throws outside that
     * window.
     */
    var binding: PlayScrBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Releasing the view references here keeps a destroyed view tree from being held while the
        // fragment object lives on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // The launcher was registered on the activity's registry, not tied to the view, so it is
        // removed only here.
        filePickerLauncher?.unregister()
    }

    override fun onPause() {
        super.onPause()

        try {
            // Persists in-memory cookies so the web session survives the process being killed
            // while paused; any failure is ignored.
            CookieManager.getInstance().flush()
        } catch (_: Exception) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Lets this screen rotate with the sensor, whatever the activity otherwise requested.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        val layout = inflater.inflate(R.layout.fragment_play_scr, container, false)

        // Id of the view being looked up, reported if it is missing
        var id = R.id.okB
        // Each lookup first stores its id, so when a view is null control falls through to the
        // throw naming that view; the order of checks decides which name is reported.
        val okB = ViewBindings.findChildViewById<AppCompatImageView>(layout, id)
        if (okB != null) {
            id = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<View>(layout, id)
            if (progressBar != null) {
                val progressBinding = ProgressBinding.bind(progressBar)
                id = R.id.showPrivacyPolicy
                val wV = ViewBindings.findChildViewById<WebView>(layout, id)
                if (wV != null) {
                    id = R.id.tool_bar
                    val tB = ViewBindings.findChildViewById<Toolbar>(layout, id)
                    if (tB != null) {
                        id = R.id.wrong
                        val wrong = ViewBindings.findChildViewById<View>(layout, id)
                        if (wrong != null) {
                            // The cast assumes the layout root is the ConstraintLayout itself.
                            val root = layout as ConstraintLayout
                            binding =
                                PlayScrBinding(
                                    root,
                                    okB,
                                    progressBinding,
                                    wV,
                                    tB,
                                    ErrorViewBinding.bind(wrong),
                                )

                            return root
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; for example, a missing toolbar leaves id at
        // R.id.tool_bar, and that resource name goes into the message.
        val resourceName = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()
    }

    fun setupWebView() {
        // Assumes onCreateView returned normally; otherwise binding is null and this line throws.
        val wrong = binding!!.errorView
        binding!!.errorView.menuButton.label.text = "Menu"
        binding!!.errorView.reloadButton.label.text = "Try Again"

        wrong.reloadButton.root.setOnClickListener(app.screens.ScaleClickListener(this, wrong))
        wrong.menuButton.root.setOnClickListener(ScaleClickListener(this, 1))

        // The network is checked only once per call; when offline, nothing is configured and only
        // the error view is shown.
        if (NetworkCheck.isConnected(requireContext())) {
            if (pageLoaded) {
                // The settings and clients from the earlier load are still in place, so only the
                // page is fetched again.
                binding!!.webView.reload()
            } else {
                // Captured before the async branch; the policy load below uses this reference.
                val currentBinding = binding!!

                (activity as? AppCompatActivity)?.let { componentActivity ->
                    filePickerLauncher =
                        componentActivity.activityResultRegistry.register(
                            "Upload image",
                            ActivityResultContracts.StartActivityForResult(),
                            ImageResultCallback(this),
                        )
                }

                // JavaScript, DOM storage and script-opened windows must be on before the first
                // load for the page to use them.
                binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = true
                binding!!.webView.settings.domStorageEnabled = true
                binding!!.webView.settings.javaScriptEnabled = true
                binding!!.webView.settings.useWideViewPort = true
                val cm = CookieManager.getInstance()
                cm.setAcceptCookie(true)
                // First-party cookie acceptance is global, while third-party acceptance is set per
                // WebView.
                cm.setAcceptThirdPartyCookies(binding!!.webView, true)

                var userAgent = binding!!.webView.settings.userAgentString

                // Keep the user agent only up to the first closing parenthesis
                val index = userAgent.indexOf(")")
                // For example, "Mozilla/5.0 (Linux; Android 13; X) AppleWebKit/537.36" becomes
                // "Mozilla/5.0 (Linux; Android 13; X)"; a string with no ")" is left unchanged.
                if (index != -1) {
                    userAgent = userAgent.substring(0, index + 1) + userAgent.substring(userAgent.length)
                }

                binding!!.webView.settings.userAgentString = userAgent

                binding!!.webView.apply {
                    // Page scripts see PlayJsBridge as the global object Android; it is added
                    // before any loadUrl so the first page can use it.
                    addJavascriptInterface(PlayJsBridge(this@PlayScr), "Android")
                    webChromeClient = FileChooserClient(this@PlayScr)
                    setDownloadListener(PlayDownloadListener(this@PlayScr))
                    webViewClient = PlayWebViewClient(this, this@PlayScr)
                }

                val webView = binding!!.webView
                // Tied to the view lifecycle, so the callback is dropped with the view and a later
                // setupWebView adds a fresh one.
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    BackPressCallback(webView, this@PlayScr),
                )

                extraHeaders["X-Requested-With"] = "app-view"

                // Policy mode loads a fixed page and shows the toolbar with its OK button; every
                // other mode builds the URL asynchronously.
                if (args.viewMode == ViewScrMode.ShowPolicy) {
                    val toolbarBinding = binding!!
                    binding!!.okButton.setOnClickListener(ScaleClickListener(this, 0))
                    toolbarBinding.toolBar.visibility = View.VISIBLE

                    currentBinding.webView.loadUrl("https://policy.example/privacy", extraHeaders)
                } else {
                    // Work started in lifecycleScope is cancelled when the fragment is destroyed,
                    // so a slow URL build cannot outlive the screen.
                    lifecycleScope.launch {
                        suspendCoroutineUninterceptedOrReturn { PlayScrContinuation(this@PlayScr, it).invokeSuspend(Unit) }
                    }
                }
            }
        } else {
            // The progress bar is hidden so the error view is not covered by a spinner that never
            // finishes.
            binding!!.errorView.root.visibility = View.VISIBLE
            binding!!.progress.progressBar.visibility = View.GONE
        }
    }

    // Builds the launch URL, keeps it for the page's script, and loads it
    suspend fun continueLoading() {
        val url = buildLaunchUrl()
        pendingUrl = url
        // Throws if the view was destroyed while the URL was being built.
        val currentBinding = binding!!
        currentBinding.webView.loadUrl(url, extraHeaders)
    }

    /**
     * Returns the raw install referrer string, or an empty string when setup does not answer OK;
     * the connection is closed before the coroutine resumes.
     */
    suspend fun fetchLaunchUrlAsync(): String =
        withContext(Dispatchers.IO) {
            suspendCoroutine<String> { continuation ->
                val client = InstallReferrerClient.newBuilder(requireContext()).build()
                client.startConnection(
                    object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            val referrer =
                                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                                    // A null referrer from the service becomes an empty string.
                                    client.installReferrer.installReferrer.orEmpty()
                                } else {
                                    ""
                                }
                            client.endConnection()
                            continuation.resume(referrer)
                        }

                        override fun onInstallReferrerServiceDisconnected() {}
                    },
                )
            }
        }

    suspend fun buildLaunchUrl(): String {
        // Each source below is awaited before the next starts, so the total delay is the sum of
        // all the lookups.
        val referrer = fetchLaunchUrlAsync()

        // Deferred deep link, resolved on the SDK's executor
        val deepLink =
            suspendCoroutine<String> { continuation ->
                val currentContext = context
                val callback = ResultFailureListener(continuation)
                val applicationId = FacebookSdk.getApplicationId()
                // Throws if the fragment is detached while this block runs.
                val applicationContext = currentContext!!.applicationContext
                FacebookSdk.getExecutor().execute(AppLinkFetch(applicationContext, applicationId, callback, 3, 0))
            }

        val advertisingId =
            withContext(Dispatchers.IO, DeviceIdCoroutine(this, null) as suspend CoroutineScope.() -> String)

        val appInstanceId =
            suspendCoroutine<String> { continuation ->
                val task = FirebaseAnalytics.getInstance(requireContext()).appInstanceId
                // The Firebase task result is cast to String; a failed task is handed to
                // ResultFailureListener instead.
                task.addOnSuccessListener(ContinuationSuccessListener { continuation.resume(it as String) })
                task.addOnFailureListener(ResultFailureListener(continuation))
            }

        // All three campaign values are read from the referrer string fetched above.
        val campaign = extractParam(referrer, "utm_campaign")
        val medium = extractParam(referrer, "utm_medium")
        val source = extractParam(referrer, "utm_source")

        // Package name and first install time, produced through PackageInfoCoroutine.
        val (packageName, installTime) =
            suspendCoroutineUninterceptedOrReturn<Pair<String, Long>> { PackageInfoCoroutine(this, it).invokeSuspend(Unit) }

        // Only the deep link passes through Uri.encode; mapOf keeps insertion order, so the query
        // lists the keys exactly as written here.
        val params =
            mapOf(
                "bundle_id" to packageName,
                "advertising_id" to advertisingId,
                "appsflyer_device_id" to appInstanceId,
                "deep" to Uri.encode(deepLink),
                "utm_medium" to medium,
                "campaign" to campaign,
                "utm_source" to source,
                "install_time" to installTime.toString(),
            )

        return "https://tracking.example/api/v11c?" +
            params.toList().joinToString("&") { (key, value) -> "$key=$value" }
    }

    fun showNoNetworkView() {
        // Only a real loss of connection swaps the page for the error view; a load error while
        // online leaves the WebView visible.
        if (!NetworkCheck.isConnected(requireContext())) {
            binding!!.errorView.root.visibility = View.VISIBLE
            binding!!.webView.visibility = View.GONE
        }
    }

    fun showWebView() {
        // Any failure is swallowed, including a null binding after the view has gone.
        try {
            binding!!.webView.visibility = View.VISIBLE
            val progress = binding!!.progress.progressBar
            progress.visibility = View.GONE
        } catch (_: Exception) {}
    }

    fun showNotInstalledSnackbar(intent: Intent) {
        try {
            // Opens another app for the intent; if that throws, for example when no app can handle
            // it, a short snackbar anchored on okButton reports it.
            startActivity(intent)
        } catch (_: Exception) {
            Snackbar
                .make(
                    binding!!.okButton,
                    "The application is not on your device!",
                    Snackbar.LENGTH_SHORT,
                ).show()
        }
    }

    companion object {
        /**
         * Static entry points that take the fragment as an argument and forward to its instance
         * methods.
         */
        @JvmStatic
        fun refreshScreen(scr: PlayScr) = scr.showWebView()

        @JvmStatic
        fun handleLoadError(scr: PlayScr) = scr.showNoNetworkView()

        // Package name and first install time of the app, for the launch URL
        @JvmStatic
        suspend fun collectPackageInfo(scr: PlayScr): Pair<String, Long> =
            withContext(Dispatchers.IO) {
                with(scr) {
                    val packageName = context?.packageName ?: ""
                    val ownPackage = context?.packageName
                    val info =
                        if (ownPackage != null) {
                            // Flags 0 requests only the basic package info, which includes
                            // firstInstallTime.
                            context?.packageManager?.getPackageInfo(ownPackage, 0)
                        } else {
                            null
                        }
                    val installTime = info?.firstInstallTime ?: 0L
                    packageName to installTime
                }
            }
    }
}
