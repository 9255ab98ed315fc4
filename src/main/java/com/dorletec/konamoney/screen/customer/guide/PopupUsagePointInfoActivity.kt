/*
 * Shows one of three card point titles chosen by an Int intent extra, then loads a cash-policy
 * guide page into a web view keyed by a policy id extra. Both extras are read lazily on first use,
 * which happens inside loadGuideWebView during onCreate.
 */
package com.dorletec.konamoney.screen.customer.guide

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.UsagePointInfoPopupBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity

class PopupUsagePointInfoActivity : BaseActivity<UsagePointInfoPopupBinding>() {
    /**
     * Defaults to 0, the first title, when the launcher sets no INTENT_POPUP_TYPE.
     */
    val multipleType: Int by lazy { intent.getIntExtra(INTENT_POPUP_TYPE, 0) }
    private val policyId: String? by lazy { intent.getStringExtra(INTENT_POLICY_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadGuideWebView()
    }

    fun loadGuideWebView() {
        // No else branch: any other type leaves the title unchanged, e.g. 3 still loads the page
        // but sets no title.
        when (multipleType) {
            0 -> setTitle10(getString(R.string.mycard_03_total_2_toptitle))
            1 -> setTitle10(getString(R.string.mycard_03_total_3_toptitle))
            2 -> setTitle10(getString(R.string.mycard_03_total_4_toptitle))
        }
        val webView: WebView = binding.cardPointWebView
        val webSet: WebSettings = webView.settings
        // Same no-cache, JavaScript-enabled, in-app setup as the other guide screens.
        webSet.cacheMode = WebSettings.LOAD_NO_CACHE
        webSet.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        val param = "https://guide.walletapp.example/guide/cardcash?cashId=$policyId"
        webView.loadUrl(param)
    }

    override fun createBinding(): UsagePointInfoPopupBinding = UsagePointInfoPopupBinding.inflate(layoutInflater)
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    companion object {
        const val INTENT_POPUP_TYPE = "intent_popuptype"
        const val INTENT_POLICY_ID = "policyId"
    }
}
