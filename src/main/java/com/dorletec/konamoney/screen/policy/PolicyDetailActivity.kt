/*
 * Shows one policy document, either as a PDF drawn in pdfView or as a page in webView, and for
 * "PY" policies lets the user switch between versions of it. onCreate sets up the WebView. If the
 * "POLICY_1" extra has tcActionType "PY", the presenter is asked for the history, and
 * setPolicyHistory fills a spinner; each spinner pick loads that version's first content URL.
 * Otherwise the policy's url, or the "URL" extra, is loaded directly. The loading dialog is raised
 * when a load starts and lowered by the PDF callbacks or by KonaWebViewClient. The presenter is
 * detached in onDestroy.
 */
package com.dorletec.konamoney.screen.policy

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import app.binding.PolicyDetailBinding
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorletec.konamoney.adapter.PolicySpinnerAdapter
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.policy.contract.PolicyDetailContract
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData
import com.dorletec.konaprepaysdk.model.data.PolicyVersionInfo
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

class PolicyDetailActivity : BaseActivity<PolicyDetailBinding>(), PolicyDetailContract.View {

    companion object {
        /**
         * Runs on the worker thread started by loadPolicyUrl, so the request is made off the main
         * thread. Only the finished stream is handed to pdfView on the UI thread, and the
         * connection is closed by whichever of the load, error or page-error callbacks fires.
         */
        private fun loadPdf(url: String, activity: PolicyDetailActivity) {
            var connection: HttpURLConnection? = null
            try {
                // A URL whose connection is not an HttpURLConnection fails this cast, and the code
                // falls through to the catch block below.
                val pdfConn = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                connection = pdfConn
                // Reading inputStream sends the request, so network and HTTP error failures
                // surface here as exceptions.
                val pdfStream = BufferedInputStream(pdfConn.inputStream)
                activity.runOnUiThread {
                activity.showLoadingDialog(true)
                activity.binding.pdfView.fromStream(
                    pdfStream
                ).onLoad { _ ->
                    activity.showLoadingDialog(false)
                    pdfConn.disconnect()
                }.onError { _ ->
                    activity.showLoadingDialog(false)
                    pdfConn.disconnect()
                }.onPageError { _, _ ->
                    activity.showLoadingDialog(false)
                    pdfConn.disconnect()
                }.spacing(5).load()
                }
            } catch (e: Exception) {
                // connection is still null when the failure came before it was assigned, such as a
                // malformed URL.
                connection?.disconnect()
                // The dialog was raised by loadPolicyUrl before the thread started, so it must be
                // lowered here on the UI thread.
                activity.runOnUiThread { activity.showLoadingDialog(false) }
            }
        }

        private fun PolicyDetailActivity.loadPolicyUrl(s: String) {
            if (s.isNotEmpty()) {
                if (s.lowercase().endsWith(".pdf") || s.lowercase().contains(".pdf?")) {
                    binding.webView.hide()
                    showLoadingDialog(true)
                    // Clear the previous document before the new one is downloaded
                    binding.pdfView.fromBytes(ByteArray(0)).load()
                    binding.pdfView.show()
                    // The download cannot run on the main thread, so loadPdf is moved to a new
                    // thread.
                    Thread { loadPdf(s, this) }.start()
                } else {
                    binding.pdfView.hide()
                    binding.webView.show()

                    if (s.startsWith("file:")) {
                        binding.webView.settings.loadWithOverviewMode = true
                        binding.webView.settings.useWideViewPort = true
                    }

                    // Pino policies carry the HTML itself instead of a URL
                    if (isPino) {
                        // With a null base URL, s itself is rendered as HTML markup rather than
                        // fetched.
                        binding.webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null)
                    } else {
                        binding.webView.loadUrl(s)
                    }
                }
            }
        }
    }

    /**
     * Created lazily on first use, which happens either in loadPolicyHistory or in onDestroy.
     */
    private val presenter: PolicyDetailContract.Presenter by lazy { PolicyDetailPresenter(this) }

    /**
     * A missing extra becomes "", which loadPolicyUrl skips.
     */
    private val intentUrl by lazy { intent.getStringExtra("URL") ?: "" }

    private val policyData by lazy {
        intent.getSerializableExtraCompat("POLICY_1", PolicyData::class.java)
    }

    /**
     * Tells loadPolicyUrl whether a non-PDF string is markup or a URL.
     */
    private val isPino by lazy {
        intent.getBooleanExtra("PINO_POLICY", false)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    private fun setCancelableTrue() {
        setCancelable(true)
    }

    private fun initListener() {
        // Back always closes the screen and does not step back through WebView history.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun createBinding(): PolicyDetailBinding {
        return PolicyDetailBinding.inflate(layoutInflater)
    }

    /**
     * Only one document is shown on this path, so the version spinner is hidden.
     */
    private fun PolicyDetailActivity.loadPolicyContent() {
        binding.spPolicyUpdateDate.hide()
        if (policyData != null) {
            loadPolicyUrl(policyData!!.url)
        } else {
            loadPolicyUrl(intentUrl)
        }
    }

    private fun loadPolicyHistory(tcId: Long) {
        binding.spPolicyUpdateDate.show()

        presenter.getPolicyHistory(tcId)
    }

    private fun setSpinnerAdapter(policyDetailData: PolicyDetailData) {
        // Drops versions whose first content entry has a null or empty URL, so every spinner row
        // can be loaded.
        val newVersionInfo = policyDetailData.versionInfo.filter {
            val url = it.contentInfo.first().url

            url != null && url.isNotEmpty()
        }
        // The adapter gets the same filtered list, so a spinner position indexes newVersionInfo
        // directly.
        val adapter = PolicySpinnerAdapter(this@PolicyDetailActivity, newVersionInfo.toMutableList())
        binding.spPolicyUpdateDate.apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any exception while switching versions is swallowed, and the previously
                    // loaded document stays on screen.
                    try {
                        val versionInfo: PolicyVersionInfo = newVersionInfo[position]
                        binding.webView.apply {
                            removeView(this)
                            this@PolicyDetailActivity.loadPolicyUrl(versionInfo.contentInfo[0].url)
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            this.adapter = adapter
            // Position 0 is the first filtered entry after the reversal done in setPolicyHistory.
            setSelection(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelableTrue()
        initListener()

        with(binding.webView) {
            // Each version is fetched fresh rather than taken from the WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            // Fixes text at 100% so the system font scale does not resize policy text.
            settings.textZoom = 100
            webViewClient = KonaWebViewClient()
            webChromeClient = WebChromeClient()
        }

        // Only "PY" policies go through the history path, and only they show a title.
        if (policyData != null && policyData!!.tcActionType == "PY") {
            loadPolicyHistory(policyData!!.tcId)
            binding.tvTitle.text = policyData?.title
        } else {
            binding.tvTitle.visibility = View.GONE
            loadPolicyContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setPolicyHistory(policyDetailData: PolicyDetailData) {
        // Reverses the list in place, which mutates the caller's data. For example, [v1, v2, v3]
        // becomes [v3, v2, v1], so the spinner shows the last delivered version first.
        policyDetailData.versionInfo.reverse()

        setSpinnerAdapter(policyDetailData)
    }

    /**
     * Raises the loading dialog on each page start and lowers it on finish or error, so a failed
     * load does not leave it showing.
     */
    inner class KonaWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@PolicyDetailActivity.showLoadingDialog(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            this@PolicyDetailActivity.showLoadingDialog(false)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            this@PolicyDetailActivity.showLoadingDialog(false)
        }

        /**
         * This fires for any resource that returns an HTTP error, including subresources, so the
         * dialog can be lowered before the main page finishes.
         */
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            this@PolicyDetailActivity.showLoadingDialog(false)
        }
    }
}
