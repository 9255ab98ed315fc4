/*
 * Shows a close-only screen with a fixed title whose web view loads the charge guide page on the
 * tab picked by the launcher. onCreate sets the title and then loads the page; the class declares
 * the TransactionGuideContract view.
 */
package com.dorletec.konamoney.screen.customer.guide

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.TransactionGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.customer.guide.contract.TransactionGuideContract

class TransactionGuideActivity : BaseActivity<TransactionGuideBinding>(), TransactionGuideContract.View {

    /**
     * Zero-based index from the guide_position extra, 0 when absent; position 2 becomes tab=3 in
     * the URL.
     */
    private val position: Int by lazy { intent.getIntExtra("guide_position", 0) }
    /**
     * Fixed service id sent as aspId, the same value the basic card guide uses.
     */
    val aspId: String = "000140000000000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.transaction_guide_title))

        loadGuideWebView()
    }

    private fun loadGuideWebView() {
        val webView: WebView = binding.guideWebView
        val webSet: WebSettings = webView.settings
        // Caching off so each visit fetches the page fresh; JavaScript and default clients let the
        // page run scripts and keep navigation inside this view.
        webSet.cacheMode = WebSettings.LOAD_NO_CACHE
        webSet.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        // The page's tabs are numbered from 1
        val param = "https://guide.walletapp.example/guide/charge?aspId=$aspId&tab=${position + 1}"
        webView.loadUrl(param)
    }

    override fun createBinding(): TransactionGuideBinding = TransactionGuideBinding.inflate(layoutInflater)
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

}
