/*
 * Opens a close-only screen titled with a string formatted around the service URL, then fills its
 * web view with the basic card guide page for a fixed service id. onCreate sets the title and then
 * loads the page; binding, slide direction and toolbar are supplied to the base activity through
 * the three overrides.
 */
package com.dorletec.konamoney.screen.customer.guide

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.ActivityBasicCardGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.EnvAccess

class BasicCardGuideActivity : BaseActivity<ActivityBasicCardGuideBinding>() {

    // Service id passed to the guide page
    val aspId: String = "000140000000000"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.basic_card_guide_title,EnvAccess.getServiceUrl()))

        loadGuideWebView()
    }

    private fun loadGuideWebView() {
        val webView: WebView = binding.basicCardGuideWebView
        val webSet: WebSettings = webView.settings
        // No cache, so each visit fetches the page from the network rather than a stored copy.
        webSet.cacheMode = WebSettings.LOAD_NO_CACHE
        // JavaScript is on and default clients are set so page scripts run and links open inside
        // this web view.
        webSet.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        val param = "https://guide.walletapp.example/guide/basiccard?aspId=$aspId"
        webView.loadUrl(param)
    }

    override fun createBinding(): ActivityBasicCardGuideBinding = ActivityBasicCardGuideBinding.inflate(layoutInflater)
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE
}
