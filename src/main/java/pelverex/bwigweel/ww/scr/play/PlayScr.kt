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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.h4_2
import androidx.appcompat.widget.w_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.j_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings

import c.c_2

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import e.m_2
import g3.h_2
import i0.a_2

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import playscreen.BackPressCallback
import playscreen.ContinuationCallback
import playscreen.ContinuationSuccessListener
import playscreen.FileChooserClient
import playscreen.PlayClickListener
import playscreen.PlayDownloadListener
import playscreen.PlayJsBridge
import playscreen.PlayScrArgs
import playscreen.PlayScrContract
import playscreen.PlayWebViewClient

import progressbar.ProgressBarBinding
import referrer.extractParam
import retry.RetryClickListener

import s1.u_2

import pelverex.bwigweel.ww.R
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode

import upload.ImageResultCallback

import w6.c0_2

class PlayScr : Fragment(), PlayScrContract {
    val extraHeaders = LinkedHashMap<String, String>()
    var pageLoaded = false

    private val args by navArgs<PlayScrArgs>()

    var filePickerLauncher: ActivityResultLauncher<String>? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var pendingUrl = ""

    var binding: w_2? = null

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onPause() {
        super.onPause()

        try {
            CookieManager.getInstance().flush()
        } catch (_: Exception) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        val layout = inflater.inflate(R.layout.fragment_play_scr, container, false)

        // Id of the view being looked up, reported if it is missing
        var id = R.id.okB
        val okB = ViewBindings.findChildViewById<AppCompatImageView>(layout, id)
        if (okB != null) {
            id = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<View>(layout, id)
            if (progressBar != null) {
                val progressBinding = ProgressBarBinding.bind(progressBar)
                id = R.id.showPrivacyPolicy
                val wV = ViewBindings.findChildViewById<WebView>(layout, id)
                if (wV != null) {
                    id = R.id.tool_bar
                    val tB = ViewBindings.findChildViewById<Toolbar>(layout, id)
                    if (tB != null) {
                        id = R.id.wrong
                        val wrong = ViewBindings.findChildViewById<View>(layout, id)
                        if (wrong != null) {
                            val root = layout as ConstraintLayout
                            binding =
                                w_2(
                                    root,
                                    okB,
                                    progressBinding,
                                    wV,
                                    tB,
                                    h4_2.f(wrong),
                                )

                            return root
                        }
                    }
                }
            }
        }

        val resourceName = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()
    }

    fun setupWebView() {
        val wrong = binding!!.f
        binding!!.f.d.label.text = "Menu"
        binding!!.f.g.label.text = "Try Again"

        wrong.g.container.setOnClickListener(RetryClickListener(this, wrong))
        wrong.d.container.setOnClickListener(PlayClickListener(this, 1))

        if (j4_2.a(requireContext())) {
            if (pageLoaded) {
                binding!!.d.reload()
            } else {
                val currentBinding = binding!!

                (activity as? m_2)?.let { componentActivity ->
                    filePickerLauncher =
                        componentActivity.activityResultRegistry.register(
                            "Upload image",
                            c_2(),
                            ImageResultCallback(this),
                        )
                }

                binding!!.d.settings.javaScriptCanOpenWindowsAutomatically = true
                binding!!.d.settings.domStorageEnabled = true
                binding!!.d.settings.javaScriptEnabled = true
                binding!!.d.settings.useWideViewPort = true
                val cm = CookieManager.getInstance()
                cm.setAcceptCookie(true)
                cm.setAcceptThirdPartyCookies(binding!!.d, true)

                var userAgent = binding!!.d.settings.userAgentString

                // Keep the user agent only up to the first closing parenthesis
                val index = userAgent.indexOf(")")
                if (index != -1) {
                    userAgent = userAgent.substring(0, index + 1) + userAgent.substring(userAgent.length)
                }

                binding!!.d.settings.userAgentString = userAgent

                binding!!.d.apply {
                    addJavascriptInterface(PlayJsBridge(this@PlayScr), "Android")
                    webChromeClient = FileChooserClient(this@PlayScr)
                    setDownloadListener(PlayDownloadListener(this@PlayScr))
                    webViewClient = PlayWebViewClient(this, this@PlayScr)
                }

                val webView = binding!!.d
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    BackPressCallback(webView, this@PlayScr),
                )

                extraHeaders["X-Requested-With"] = "app-view"

                if (args.viewMode == ViewScrMode.ShowPolicy) {
                    val toolbarBinding = binding!!
                    binding!!.b.setOnClickListener(PlayClickListener(this, 0))
                    toolbarBinding.e.visibility = View.VISIBLE

                    currentBinding.d.loadUrl("https://policy.example/privacy", extraHeaders)
                } else {
                    lifecycleScope.launch {
                        val url = buildLaunchUrl()

                        currentBinding.d.loadUrl(url, extraHeaders)
                    }
                }
            }
        } else {
            binding!!.f.e.visibility = View.VISIBLE
            binding!!.c.progress.visibility = View.GONE
        }
    }

    suspend fun fetchLaunchUrlAsync(): String =
        withContext(c0_2.b) {
            suspendCoroutine<String> { continuation ->
                val client = InstallReferrerClient.newBuilder(requireContext()).build()
                client.startConnection(
                    object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            val referrer =
                                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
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
        val referrer = fetchLaunchUrlAsync()

        // Deferred deep link, resolved on the SDK's executor
        val deepLink =
            suspendCoroutine<String> { continuation ->
                val currentContext = context
                val callback = ContinuationCallback(continuation)
                h_2.r("context", currentContext)
                h_2.r("context", currentContext)
                val applicationId = u_2.c()
                val applicationContext = currentContext!!.applicationContext
                u_2.d().execute(a_2(applicationContext, applicationId, callback, 3, 0))
            }

        val advertisingId =
            withContext(c0_2.b) {
                AdvertisingIdClient.getAdvertisingIdInfo(requireContext()).id.orEmpty()
            }

        val appInstanceId =
            suspendCoroutine<String> { continuation ->
                val task = FirebaseAnalytics.getInstance(requireContext()).appInstanceId
                task.addOnSuccessListener(ContinuationSuccessListener(j_2(8, continuation)))
                task.addOnFailureListener(ContinuationCallback(continuation))
            }

        val campaign = extractParam(referrer, "utm_campaign")
        val medium = extractParam(referrer, "utm_medium")
        val source = extractParam(referrer, "utm_source")

        val packageName = context?.packageName ?: ""
        val ownPackage = context?.packageName
        val info =
            if (ownPackage != null) {
                context?.packageManager?.getPackageInfo(ownPackage, 0)
            } else {
                null
            }
        val installTime = info?.firstInstallTime ?: 0L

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
        if (!j4_2.a(requireContext())) {
            binding!!.f.e.visibility = View.VISIBLE
            binding!!.d.visibility = View.GONE
        }
    }

    fun showWebView() {
        try {
            binding!!.d.visibility = View.VISIBLE
            val progress = binding!!.c.progress
            progress.visibility = View.GONE
        } catch (_: Exception) {}
    }

    fun showNotInstalledSnackbar(intent: Intent) {
        try {
            startActivity(intent)
        } catch (_: Exception) {
            Snackbar
                .make(
                    binding!!.b,
                    "The application is not on your device!",
                    Snackbar.LENGTH_SHORT,
                ).show()
        }
    }
}
