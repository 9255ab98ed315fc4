/*
 * Shows a terms document whose URL arrives as an intent extra. The document is rendered either in
 * a WebView or, for PDF-looking URLs, in a PDF view fed by a stream opened on a background thread.
 * A loading dialog is shown while content loads and hidden by the WebView client callbacks or the
 * PDF load callbacks. The button label depends on the incoming status flag. Tapping the button
 * ends the screen through one of three paths chosen by the MessageCategory extra: a confirmation
 * dialog, an alert, or a plain finish. Intent extras are read lazily on first use.
 */
package com.dorletec.konamoney.screen.setting

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.MessageCategory
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.setting.dialog.SettingPolicyDialog
import app.binding.SettingPolicyBinding
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 약관 화면 - PDF 지원
 */

class SettingPolicyActivity : BaseActivity<SettingPolicyBinding>() {

    /**
     * An empty default means no content is loaded at all (see the isNotEmpty check in onCreate).
     */
    private val url by lazy { intent.getStringExtra("URL") ?: "" }
    private val topTitle by lazy { intent.getStringExtra("TITLE") ?: "" }
    private val settingPolicyStatus by lazy { intent.getBooleanExtra(EXTRA_SETTING_POLICY_STATUS, false) }
    /**
     * API 33 and up use the typed getSerializableExtra; older versions use the deprecated cast.
     * Callers must supply a MessageCategory under EXTRA_SETTING_POLICY_TYPE, because the !! throws
     * on first access, which happens on the button click.
     */
    private val settingPolicyType by lazy {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SETTING_POLICY_TYPE, MessageCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_SETTING_POLICY_TYPE) as? MessageCategory
        }
        type!!
    }
    /**
     * Defaults to 0L when absent and is handed back unchanged by finishWithResult.
     */
    private val tcId by lazy { intent.getLongExtra(EXTRA_SETTING_POLICY_TC_ID, 0L) }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding() = SettingPolicyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the screen cancelable through setCancelable2 and applies the default background
        // alpha to the button.
        showMarketingButton()

        binding.webView.apply {
            settings.apply {
                // With no cache, the document is fetched from the network each time the screen
                // opens.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                // Wide viewport plus overview mode fits the page to the screen width. Pinch zoom
                // is enabled with on-screen controls hidden, and textZoom 100 fixes text at normal
                // size.
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                setSupportZoom(true)
                displayZoomControls = false
                textZoom = 100
            }
            // KonaWebViewClient drives the loading dialog for web pages. WebChromeClient is the
            // plain default.
            webViewClient = KonaWebViewClient()
            webChromeClient = WebChromeClient()
        }
        if (url.isNotEmpty()) {
            // Matching is on the lowercased URL, so a URL ending in Terms.PDF or containing
            // file.pdf?v=2 takes the PDF path. A URL with pdf only in a path segment goes to the
            // WebView.
            if (url.lowercase().endsWith(".pdf") || url.lowercase().contains(".pdf?")) {
                binding.webView.hide()
                showLoadingDialog(true)
                binding.pdfView.show()
                // The network read cannot run on the main thread, so loadPdf runs on a new thread
                // and posts view work back with runOnUiThread.
                Thread { loadPdf(url) }.start()
            } else {
                binding.pdfView.hide()
                binding.webView.show()
                binding.webView.loadUrl(url)
            }
        }
        // A true status labels the button with the disagree string and false with the agree
        // string.
        if (settingPolicyStatus)
            binding.tvMarketingBtn.text = getString(R.string.sett_01_policy_status_disagree)
        else
            binding.tvMarketingBtn.text = getString(R.string.sett_01_policy_status_agree)
        binding.tvMarketingBtn.setOnClickListener {
            // For MARKETING with status true, the confirmation dialog must be accepted before
            // finishing; with status false the screen finishes at once. The three listed
            // categories show an alert whose message depends on status, then finish from its
            // callback.
            when (settingPolicyType) {
                MessageCategory.MARKETING -> {
                    if (settingPolicyStatus) {
                        SettingPolicyDialog.Builder(this)
                            .setPositiveListener { _, _ ->
                                finishWithResult()
                            }
                            .show()
                    } else {
                        finishWithResult()
                    }
                }
                MessageCategory.PY_SPECIFIC, MessageCategory.ULSAN_MALL, MessageCategory.ULSAN_PEDAL -> {
                    val title = getString(R.string.alert1_675_title)

                    // 동의 or 미동의 결과에 따른 텍스트 변경
                    val message = if (settingPolicyStatus) {
                        getString(R.string.alert1_677_message)
                    } else {
                        getString(R.string.alert1_675_message)
                    }

                    showAlert(title, message, DefaultDialog.OnDialogSingleCallback {
                        finishWithResult()
                    })
                }
                else -> {
                    // Every other category returns result code 7001 with no data intent, so the
                    // status and tc id are not returned.
                    setResult(7001)
                    finish()
                }
            }
        }
        // The button is made visible only after its text and listener are set.
        binding.tvMarketingBtn.show()
    }

    /**
     * Runs on the worker thread. Reading connection.inputStream performs the request, and the
     * buffered stream is then handed to pdfView on the UI thread. Each of onLoad, onError and
     * onPageError hides the loading dialog and disconnects.
     */
    private fun loadPdf(url: String) {
        var openedConnection: HttpURLConnection? = null
        try {
            val connection =
                FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            // Kept outside the try so the catch block can disconnect a connection that opened but
            // then failed.
            openedConnection = connection

            val inputStream = BufferedInputStream(connection.inputStream)
            runOnUiThread {
                // Repeated because the call from onCreate may already have been hidden by other
                // loading callbacks before this post runs.
                showLoadingDialog(true)
                binding.pdfView.fromStream(inputStream)
                    .onLoad {
                        showLoadingDialog(false)
                        connection.disconnect()
                    }
                    .onError {
                        showLoadingDialog(false)
                        connection.disconnect()
                    }
                    .onPageError { _, _ ->
                        showLoadingDialog(false)
                        connection.disconnect()
                    }
                    .spacing(5)
                    .load()
            }
        } catch (e: Exception) {
            // Any exception before the UI post lands here; the dialog is hidden on the UI thread
            // because this is the worker thread.
            openedConnection?.disconnect()
            runOnUiThread { showLoadingDialog(false) }
        }
    }

    /**
     * 동의 상태와 약관 ID를 결과값으로 돌려주고 화면 종료.
     */
    private fun finishWithResult() {
        // Returns the incoming status as it was, not a toggled value. For example, status true
        // with tc id 12 yields RESULT_OK carrying true and 12, and the caller must interpret it.
        Intent().run {
            putExtra(EXTRA_SETTING_POLICY_STATUS, settingPolicyStatus)
            putExtra(EXTRA_SETTING_POLICY_TC_ID, tcId)

            setResult(RESULT_OK, this)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 마케팅 동의 버튼 노출
     */
    private fun showMarketingButton() {
        // Matches SettingWithdrawActivity.showWatchButton: the screen is made cancelable and the
        // button gets the default alpha background.
        setCancelable2(true)
        binding.tvMarketingBtn.setBackgroundAlphaDefault()
    }

    /**
     * Web Page Load Handler
     */
    inner class KonaWebViewClient : WebViewClient() {
        /**
         * As an inner class, this client can call the activity's showLoadingDialog. Page start
         * shows the dialog; page finish, HTTP errors and load errors hide it.
         */
        override fun onReceivedHttpError(
            view: WebView, request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            showLoadingDialog(false)
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            showLoadingDialog(false)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoadingDialog(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showLoadingDialog(false)
        }
    }

    companion object {
        /**
         * These keys are shared with callers that start this screen and read its result intent.
         */
        const val EXTRA_SETTING_POLICY_STATUS: String = "intent_setting_policy_status"
        const val EXTRA_SETTING_POLICY_TYPE: String = "intent_setting_policy_type"
        const val EXTRA_SETTING_POLICY_TC_ID: String = "intent_setting_policy_tc_id"
    }

}
