/*
 * Shows one policy document: either the latest one passed in through the intent, or a version
 * picked from the policy's history. When the policy's action type is "PY", the presenter fetches
 * the history and hands it back through setPolicyHistory, which fills the spinner. Choosing a
 * spinner entry calls loadDocument. loadDocument sends PDF addresses to the PDF view, which
 * streams the file on a background thread, and all other addresses to the web view, whose client
 * turns the loading dialog on and off.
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
import com.dorletec.konamoney.adapter.PolicySpinnerAdapter
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.policy.contract.PolicyDetailLineContract
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData
import app.binding.PolicyDetailLineBinding
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

class PolicyDetailLineActivity : BaseActivity<PolicyDetailLineBinding>(), PolicyDetailLineContract.View {
    /**
     * Created on first use, by loadPolicyHistory or by onDestroy, and it keeps this activity as
     * its view until detachView is called.
     */
    val mPresenter: PolicyDetailLineContract.Presenter by lazy {
        PolicyDetailLinePresenter(
            this
        )
    }

    /**
     * Read once from the "POLICY_1" extra. When the extra is absent this is null, and the
     * latest-policy path then passes an empty URL, which loadDocument ignores.
     */
    private val policyData: PolicyData? by lazy {
        intent.getSerializableExtraCompat(
            "POLICY_1",
            PolicyData::class.java
        )
    }

    private fun loadLatestPolicy() {
        // The version spinner is hidden because this path shows a single document.
        binding.spPolicyUpdateDate.hideView()
        loadDocument(policyData?.url.orEmpty())
    }

    private fun loadPolicyHistory(tcId: Long) {
        binding.spPolicyUpdateDate.showView()
        mPresenter.getPolicyHistory(tcId)
    }

    private fun showProgress() {
        setCancelable(true)
    }

    /**
     * Nothing happens for an empty URL. The document type is judged only from the URL text,
     * ignoring case: "terms.PDF" and "terms.pdf?v=2" both go to the PDF view, while
     * "terms.pdf#page=2" goes to the web view.
     */
    private fun loadDocument(mUrl: String) {
        if (mUrl.isNotEmpty()) {
            // PDF documents are rendered by the PDF view, everything else by the web view
            if (mUrl.lowercase().endsWith(".pdf") || mUrl.lowercase().contains(".pdf?")) {
                binding.webView.hideView()
                showLoadingDialog(true)

                // The PDF view is given an empty byte array and made visible before the download
                // starts.
                binding.pdfView
                    .fromBytes(byteArrayOf())
                    .load()
                binding.pdfView.showView()
                // The connection is opened off the main thread because Android rejects network
                // access on it. Only the opened stream is passed back to the UI thread for the PDF
                // view to read.
                Thread {
                    var connection: HttpURLConnection? = null
                    try {
                        val urlConnection = URL(mUrl).openConnection() as HttpURLConnection
                        connection = urlConnection
                        val inputStream = BufferedInputStream(urlConnection.inputStream)
                        runOnUiThread {
                            showLoadingDialog(true)
                            binding.pdfView
                                .fromStream(inputStream)
                                .onLoad {
                                    showLoadingDialog(false)
                                    urlConnection.disconnect()
                                }
                                .onError {
                                    showLoadingDialog(false)
                                    urlConnection.disconnect()
                                }
                                .onPageError { _, _ ->
                                    showLoadingDialog(false)
                                    urlConnection.disconnect()
                                }
                                .spacing(5)
                                .load()
                        }
                    } catch (e: Exception) {
                        // 다운로드 오류
                        connection?.disconnect()
                        // When the URL cannot be parsed or the connection fails, the dialog is
                        // hidden and the PDF view stays empty, with no message shown.
                        runOnUiThread { showLoadingDialog(false) }
                    }
                }.start()
            } else {
                // Non-PDF URLs go to the web view, whose loading dialog is driven by
                // KonaWebViewClient.
                binding.pdfView.hideView()
                binding.webView.showView()
                binding.webView.loadUrl(mUrl)
            }
        }
    }

    private fun initListener() {
        // Back always closes the screen and does not step back through pages the web view has
        // visited.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun createBinding() = PolicyDetailLineBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgress()
        initListener()

        // Only a policy whose tcActionType is "PY" gets the title and the version history. Any
        // other type, or no policy at all, shows the single latest document.
        if (policyData != null) {
            if (policyData?.tcActionType.equals("PY")) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = policyData?.title

                loadPolicyHistory(policyData!!.tcId)
            } else {
                loadLatestPolicy()
            }
        } else {
            loadLatestPolicy()
        }

        // JavaScript is on and caching is off, so every load fetches the page again. The wide
        // viewport with overview mode fits the page to the screen width, pinch zoom works without
        // on-screen buttons, and text stays at 100 percent.
        binding.webView.run {
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            settings.textZoom = 100
            webViewClient = KonaWebViewClient()

            webChromeClient = WebChromeClient()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching disposes any pending history request and drops the presenter's reference to
        // this activity.
        mPresenter.detachView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun setPolicyHistory(policyDetailData: PolicyDetailData) {
        // The list is reversed in place before the spinner is built, so setSelection(0) picks the
        // last version the server sent: versions [A, B, C] appear as C, B, A.
        policyDetailData.versionInfo.reverse()
        setSpinnerAdapter(policyDetailData)
    }

    /**
     * Shows the loading dialog when a page starts, and hides it when the page finishes or when any
     * resource reports a network or HTTP error.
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

    fun setSpinnerAdapter(policyDetailData: PolicyDetailData) {
        // Keeps only versions whose first content entry has a URL, and first() needs every version
        // to have at least one content entry. The filtered list also backs the adapter, so spinner
        // positions index it directly.
        val list = policyDetailData.versionInfo.filter {
            !it.contentInfo.first().url.isNullOrEmpty()
        }
        val adapter = PolicySpinnerAdapter(this, list.toMutableList())
        binding.spPolicyUpdateDate.run {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any exception while switching documents is caught and ignored, so the
                    // current document stays on screen.
                    try {
                        val versionInfo = list[position]
                        binding.run {
                            webView.removeView(webView)
                        }

                        val url = versionInfo.contentInfo[0].url
                        loadDocument(url)
                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            this.adapter = adapter
            // Selecting position 0 makes the listener load the first listed version.
            setSelection(0)
        }
    }
}
