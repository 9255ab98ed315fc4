/*
 * Shows a document from the "URL" extra, either in a WebView or, for addresses that look like PDF
 * files, in a PDF view fed by an HTTP stream opened on a background thread. It also offers one
 * button that toggles the user's consent to policies. A click builds a confirmation alert from the
 * "PHISHING_POLICY_LIST" extra and hands the chosen policies to the presenter, or sends the single
 * "POLICY_1" policy when the list yields nothing. The presenter answers through successPolicy,
 * which stores the new status and, after a final alert, returns it to the caller. policyStatus is
 * the shared state: onCreate reads it from the intent, it drives the button text, the alert choice
 * and the filter, and only successPolicy overwrites it.
 */
package com.dorletec.konamoney.pelib

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.ActivityPelibWebviewBinding
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.pelib.contract.PelibWebviewContract
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konaprepaysdk.model.data.PolicyData
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class PelibWebView : BaseActivity<ActivityPelibWebviewBinding>(), PelibWebviewContract.View {
    /**
     * A missing extra becomes an empty string, which onCreate treats as nothing to load.
     */
    private val url by lazy { intent.getStringExtra("URL").orEmpty() }

    /**
     * Lazy, so it is read only when the fallback branch of the button click runs; the !! then
     * throws if "POLICY_1" is absent or is not a PolicyData.
     */
    private val policyData: PolicyData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("POLICY_1", PolicyData::class.java)
        } else {
            intent.getSerializableExtra("POLICY_1") as? PolicyData
        }!!
    }
    
    /**
     * Null when the extra is missing; the cast is unchecked, so element types are not verified
     * here.
     */
    private val allPolicyData: ArrayList<PolicyData>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("PHISHING_POLICY_LIST", ArrayList::class.java) as ArrayList<PolicyData>?
        } else {
            intent.getSerializableExtra("PHISHING_POLICY_LIST") as? ArrayList<PolicyData>
        }
    }
    
    /**
     * Starts from the "intent_setting_policy_status" extra until successPolicy replaces it; true
     * selects the withdraw branch of the button click.
     */
    private var policyStatus: Boolean = false
    
    /**
     * Created on first use; onDestroy detaches it, which creates it there if nothing used it
     * earlier.
     */
    private val presenter : PelibWebviewContract.Presenter by lazy { PelibWebviewPresenter(this) }

    private fun hidePhishingButton() {
        binding.tvPhishingBtn.setBackgroundAlphaDefault()
    }
    
    /**
     * Selects the policies whose isAccepted equals the current status, that is, the ones a click
     * would flip.
     */
    fun onPhishingButtonClick(view: View) {
        val unAcceptData: ArrayList<PolicyData>? = allPolicyData?.filter { it.isAccepted == policyStatus }?.let { ArrayList(it) }
        if (unAcceptData != null && unAcceptData.isNotEmpty()) {
            var title: String = ""
            // Joins titles with blank lines and no trailing separator: titles "A" and "B" give "-
            // A\n\n- B", which String.format inserts into the alert message.
            unAcceptData.forEachIndexed { idx, dataPolicy ->
                if (idx == unAcceptData.size - 1) {
                    title += "- ${dataPolicy.title}"
                } else {
                    title += "- ${dataPolicy.title}\n\n"
                }
            }
            // Currently accepted: the confirming button sends every accepted policy to the
            // unaccept update; otherwise every unaccepted policy goes to the accept update.
            if (policyStatus) {
                showAlert(
                    title = R.string.alert2_276_title.let { getString(it) },
                    message = R.string.alert2_276_message.let { String.format(getString(it), title) },
                    negative = getString(R.string.alert2_276_negative),
                    positive = getString(R.string.alert2_276_positive),
                    callback = object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // Re-filters the full list instead of reusing the outer list; with
                            // policyStatus true both hold the same policies.
                            val unAcceptData: List<PolicyData>? = allPolicyData?.filter { it.isAccepted == true }
                            if (unAcceptData != null) {
                                presenter.updateTermsAndConditionsUnAccept(unAcceptData.toMutableList())
                            }
                        }

                        override fun onNegative() {
                        }

                    }
                )
            } else {
                showAlert(
                    title = R.string.alert2_275_title.let { getString(it) },
                    message = R.string.alert2_275_message.let { String.format(getString(it), title) },
                    negative = getString(R.string.alert2_275_negative),
                    positive = getString(R.string.alert2_275_positive),
                    callback = object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            val acceptData: List<PolicyData>? = allPolicyData?.filter { it.isAccepted == false }
                            if (acceptData != null) {
                                presenter.updateTermsAndConditionsAccept(acceptData.toMutableList())
                            }
                        }

                        override fun onNegative() {
                        }

                    }
                )
            }
        } else {
            // Reached when the list is missing or no policy is in the matching state, so only the
            // single POLICY_1 entry is updated with the current status.
            presenter.updateTermsAndConditions(policyData, policyStatus)
        }
    }

    /**
     * Keeps the loading dialog in step with page loads: it is shown on start and hidden on finish
     * or on any resource or HTTP error.
     */
    inner class KonaWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showLoadingDialog(false)
        }
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoadingDialog(true)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            showLoadingDialog(false)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            showLoadingDialog(false)
        }

    }
    /**
     * Runs on a worker thread because it does network I/O, and reading connection.inputStream is
     * what opens the connection. The stream goes to the PDF view on the UI thread. The connection
     * is then disconnected by whichever of the load, error or page-error callbacks fires.
     */
    private fun loadContent() {
        var openedConnection: HttpURLConnection? = null
        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            // Assigned only after the cast succeeds, so the catch can disconnect a connection that
            // already exists; it stays null if URL parsing or opening fails.
            openedConnection = connection
            val inputStream = BufferedInputStream(connection.inputStream)
            runOnUiThread {
                showLoadingDialog(true)
                binding.pdfView.run {
                    fromStream(inputStream)
                        .onLoad { page: Int -> onPdfLoaded(connection, page) }
                        .onError { error: Throwable -> onPdfLoadError(connection, error) }
                        .onPageError { page, error -> onPdfPageError(connection, page, error) }
                        .spacing(5)
                        .load()
                }
            }
        } catch (e : Exception) {
            // On any failure the dialog is hidden, a network alert is shown, and the screen closes
            // when the alert is dismissed.
            openedConnection?.disconnect()
            runOnUiThread {
                showLoadingDialog(false)
                showAlert(
                    title = R.string.alert_network_title.let { getString(it) },
                    message = R.string.alert_network_message.let { getString(it) },
                    callback = {
                        finishScreen()
                    }
                )
            }
        }
    }

    /**
     * All three PDF callbacks end the same way: hide the loading dialog and release the
     * connection.
     */
    private fun onPdfLoaded(urlConnection: HttpURLConnection, page: Int) {
        showLoadingDialog(false)
        urlConnection.disconnect()
    }

    private fun onPdfLoadError(urlConnection: HttpURLConnection, error: Throwable) {
        showLoadingDialog(false)
        urlConnection.disconnect()
    }

    private fun onPdfPageError(urlConnection: HttpURLConnection, page: Int, error: Throwable) {
        showLoadingDialog(false)
        urlConnection.disconnect()
    }
    
    private fun finishScreen() {
        finish()
    }

    private fun finishAfterAcceptAlert() {
        // Accept 이후의 Alert를 닫을 때
        setResultAndFinish()
    }

    private fun finishAfterRejectAlert() {
        // 동의 거부 이후의 Alert를 닫을 때
        setResultAndFinish()
    }

    /**
     * Returns policyStatus under the same key onCreate reads, so the caller receives the value set
     * by successPolicy.
     */
    private fun setResultAndFinish() {
        val result = Intent()
        result.putExtra("intent_setting_policy_status", policyStatus)
        setResult(RESULT_OK, result)
        finish()
    }

    override fun createBinding(): ActivityPelibWebviewBinding {
        return ActivityPelibWebviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only applies the default background alpha; the button is shown at the end of onCreate.
        hidePhishingButton()
        policyStatus = intent.getBooleanExtra("intent_setting_policy_status", false)

        val webView = binding.webView

        // Bypasses the cache so each visit fetches the document from the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.settings.javaScriptEnabled = true

        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)
        webView.settings.displayZoomControls = false

        // Pins text scaling at 100 percent so the system font size does not alter page layout.
        webView.settings.textZoom = 100

        webView.webViewClient = KonaWebViewClient()
        webView.webChromeClient = WebChromeClient()

        if (url.isNotEmpty()) {
            if (url.lowercase(Locale.getDefault()).endsWith(".pdf") || url.lowercase(Locale.getDefault()).contains(".pdf?")) {
                // pdf view 호출
                webView.hide()
                showLoadingDialog(true)
                binding.pdfView.show()
                // The network read cannot run on the main thread, so loadContent gets its own
                // thread and posts back through runOnUiThread.
                Thread { loadContent() }.start()
            } else {
                // webview로 문서 보여줌
                binding.pdfView.hide()
                webView.show()
                webView.loadUrl(url)
            }
        }
        
        // The label names the action a click performs: disagree when currently accepted, agree
        // otherwise.
        if (policyStatus) {
            binding.tvPhishingBtn.text = getString(R.string.sett_01_policy_status_disagree)
        } else {
            binding.tvPhishingBtn.text = getString(R.string.sett_01_policy_status_agree)
        }
        binding.tvPhishingBtn.setOnClickListener { onPhishingButtonClick(it) }
        binding.tvPhishingBtn.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * Contract callback; the status is stored before the alert so that setResultAndFinish, run
     * when the alert closes, returns the new value.
     */
    override fun successPolicy(isAccepted: Boolean) {
        this.policyStatus = isAccepted
        if (isAccepted) {
            showAlert(
                title = R.string.alert1_675_title.let { getString(it) },
                message = R.string.alert1_675_message.let { getString(it) },
                callback = {
                    finishAfterAcceptAlert()
                }
            )
        } else {
            showAlert(
                title = R.string.alert1_677_title.let { getString(it) },
                message = R.string.alert1_677_message.let { getString(it) },
                callback = {
                    finishAfterRejectAlert()
                }
            )
        }
    }
}
