/*
 * Shows one taxi policy document and, when asked by the launching screen, lets the driver agree or
 * disagree with it. onCreate sets up the title and web view, then either loads the policy URL
 * directly or asks the presenter for a version history, which comes back through setPolicyHistory
 * and fills a spinner. Each chosen URL goes through loadPolicyContent: PDFs are downloaded on a
 * worker thread and drawn in the PDF view, and other URLs open in the web view. The loading dialog
 * is shown and hidden by the web view client, the PDF callbacks and the presenter.
 */
package kr.co.norsano.screen.taxi.policy

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import app.binding.TaxiPolicyDetailBinding
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.data.mas.DriverTCVersionInfoData
import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.screen.taxi.policy.adapter.TaxiPolicySpinnerAdapter
import kr.co.norsano.screen.taxi.policy.contract.TaxiPolicyDetailContract
import kr.co.norsano.util.UiUtils
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

class TaxiPolicyDetailActivity : BaseActivity<TaxiPolicyDetailBinding>(), TaxiPolicyDetailContract.View {
    /**
     * Required extra; the !! makes the screen throw on first access if the launching intent did
     * not supply it.
     */
    private val policyData by lazy {
        intent.getSerializableExtraCompat(EXTRA_POLICY_DATA, DriverTCInfoData::class.java)!!
    }
    /**
     * Decides whether the agree/disagree button area is shown at all; it defaults to false when
     * the extra is absent.
     */
    private val policyType by lazy { intent.getBooleanExtra(EXTRA_POLICY_TYPE, false) }
    /**
     * The current agreement state passed in by the caller; it picks the button label and is sent
     * back unchanged as the result.
     */
    private val policyStatus by lazy { intent.getBooleanExtra(EXTRA_POLICY_STATUS, false) }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun createBinding(): TaxiPolicyDetailBinding = TaxiPolicyDetailBinding.inflate(layoutInflater)

    private val presenter: TaxiPolicyDetailContract.Presenter by lazy { TaxiPolicyDetailPresenter(this) }

    private fun setupViews() {
        // Falls back to the generic policy title when the data has no name, whether it is null or
        // empty.
        if (TextUtils.isEmpty(policyData.name)) {
            binding.tvMenuTitle.text = getString(R.string.taxi_menu_policy)
        } else {
            binding.tvMenuTitle.text = policyData.name
        }

        with(binding.webView) {
            // With caching off, reopening the screen fetches the document again rather than
            // showing a stored copy.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            settings.builtInZoomControls = true
            settings.setSupportZoom(true)

            settings.displayZoomControls = false
            // Fixes text scaling at 100 percent so page text keeps the document's own size.
            settings.textZoom = 100

            webViewClient = KonaWebViewClient()
            webChromeClient = WebChromeClient()
        }

        // For the PY action type the URL comes from the version history, so nothing loads until
        // the spinner selects an entry; every other type loads its URL at once.
        if (policyData.tcActionTypeEnum == TaxiTcActionType.PY) {
            presenter.getPolicyHistory(policyData.tcDefinitionId)
        } else {
            loadPolicyContent(policyData.url)
        }

        // The label names the action the button performs, the opposite of the current state: true
        // shows the disagree text and false shows the agree text.
        if (policyType) {
            if (policyStatus) {
                binding.btnConfirm.text = getString(R.string.taxi_service_policy_status_disagree)
            } else {
                binding.btnConfirm.text = getString(R.string.taxi_service_policy_status_agree)
            }
            binding.layoutButton.show()
        } else {
            binding.layoutButton.hide()
        }
    }

    private fun loadPolicyContent(url: String) {
        // An empty URL leaves the screen unchanged, for example when the spinner lookup finds no
        // entry and passes "".
        if (url.isNotEmpty()) {
            // PDF documents are downloaded and rendered in the PDF view, anything else goes to the web view
            if (url.lowercase().endsWith(".pdf") || url.lowercase().contains(".pdf?")) {
                binding.webView.hide()
                // Feeding the PDF view an empty byte array before showing it puts empty content in
                // the view while the download runs.
                showLoadingDialog(true)
                binding.pdfView.fromBytes(ByteArray(0)).load()
                binding.pdfView.show()
                // The download runs on its own thread because network I/O is not allowed on the
                // main thread; the loader stays up until a PDF callback or the catch block hides
                // it.
                Thread { downloadPdf(url) }.start()
            } else {
                binding.pdfView.hide()
                binding.webView.show()

                // Local file pages get the overview and wide-viewport settings set again before
                // loading.
                if (url.startsWith("file:")) {
                    binding.webView.settings.apply {
                        loadWithOverviewMode = true
                        useWideViewPort = true
                    }
                }

                binding.webView.loadUrl(url)
            }
        }
    }

    /**
     * Runs on the worker thread started by loadPolicyContent and only opens the connection and its
     * stream here. The stream is handed to the PDF view on the UI thread, and the onLoad, onError
     * and onPageError callbacks each disconnect the connection once rendering ends.
     */
    private fun downloadPdf(url: String) {
        var connection: HttpURLConnection? = null
        try {
            val u = URL(url)
            // The connection is wrapped by Firebase Performance so the request is measured; the
            // cast assumes an HTTP or HTTPS URL.
            val urlConnection = FirebasePerfUrlConnection.instrument(u.openConnection()) as HttpURLConnection
            connection = urlConnection
            val inputStream = BufferedInputStream(urlConnection.inputStream)

            // The PDF view is a UI component, so it must be configured on the main thread.
            runOnUiThread {
                showLoadingDialog(true)

                binding.pdfView
                    .fromStream(inputStream)
                    .onLoad { page: Int ->
                        showLoadingDialog(false)
                        urlConnection.disconnect()
                    }
                    .onError { error ->
                        showLoadingDialog(false)
                        urlConnection.disconnect()
                    }
                    .onPageError { page, error ->
                        showLoadingDialog(false)
                        urlConnection.disconnect()
                    }
                    .spacing(5)
                    .load()
            }
        } catch (e: Exception) {
            // A failure before loading starts (bad URL, connection error) closes the connection and
            // hides the loader; the PDF view stays blank.
            connection?.disconnect()
            runOnUiThread { showLoadingDialog(false) }
        }
    }

    /**
     * Presenter callback with the fetched version list; it only runs on the PY path.
     */
    override fun setPolicyHistory(data: List<DriverTCVersionInfoData>) {
        setupSpinner(data)
    }

    private fun setupSpinner(data: List<DriverTCVersionInfoData>) {
        // Entries without a URL are dropped and the newest version comes first, so versions 1
        // (empty URL), 2 and 3 give the list [3, 2].
        val policyVersionList = data
            .filter { it.url.isNotEmpty() }
            .sortedByDescending { it.version }
            .toMutableList()
        val policySpinnerAdapter = TaxiPolicySpinnerAdapter(this, policyVersionList)
        with(binding.spPolicyUpdateDate) {
            show()
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    try {
                        // A position outside the list gives "", which loadPolicyContent ignores.
                        val url = policyVersionList.getOrNull(position)?.url ?: ""
                        binding.webView.removeView(binding.webView)
                        loadPolicyContent(url)
                    } catch (e: Exception) {}
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            adapter = policySpinnerAdapter
            // Position 0 is the newest version, so it is the first document loaded once the
            // selection listener fires.
            setSelection(0)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            // The toast states the action taken, while the result carries the same status value
            // this screen received; the caller decides what to do with it.
            if (policyStatus) {
                UiUtils.showToast(this, getString(R.string.taxi_service_policy_status_disagree_toast))
            } else {
                UiUtils.showToast(this, getString(R.string.taxi_service_policy_status_agree_toast))
            }

            val returnIntent = Intent()
            returnIntent.putExtra(EXTRA_POLICY_STATUS, policyStatus)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The views are set up before the listeners, so the button label and visibility are in
        // place before clicks are handled.
        setupViews()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the presenter's pending requests so a late response does not reach a destroyed
        // screen.
        presenter.detachView()
    }

    /**
     * Ties the loading dialog to page loads: it shows the dialog when a page starts and hides it
     * when the page finishes or a request fails.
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

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            showLoadingDialog(false)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            showLoadingDialog(false)
        }
    }

    companion object {
        /**
         * These keys are used both to read the launching intent and, for EXTRA_POLICY_STATUS, to
         * write the result intent.
         */
        private const val EXTRA_POLICY_DATA= "POLICY_DATA"
        private const val EXTRA_POLICY_TYPE = "POLICY_TYPE"
        private const val EXTRA_POLICY_STATUS = "POLICY_STATUS"
    }
}
