/*
 * Shows the reserve guide as a web page inside this screen's WebView. onCreate sets the header
 * title and then loads the page with caching off and JavaScript on. The close-only toolbar and
 * right-side transition come from the base class hooks.
 */
package com.dorletec.konamoney.screen.reserve

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity

import app.binding.ReserveGuideBinding

/**
 * 적립금 안내 화면
 */
class ReserveGuideActivity : BaseActivity<ReserveGuideBinding>() {

    /**
     * Sent to the guide page as the aspId query parameter on every load.
     */
    private val aspId = "ASP_ID_PLACEHOLDER"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderTitle(getString(R.string.reserve_guide_title))

        loadGuideWeb()
    }

    override fun createBinding(): ReserveGuideBinding {
        return ReserveGuideBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    // 상단 버튼 - 닫기 버튼
    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    private fun loadGuideWeb() {
        binding.guideWebView.apply {
            // LOAD_NO_CACHE makes each opening fetch the page from the network instead of reusing
            // a stored copy.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true;

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()

            val url = "https://guide.wallet.example/guide/usercash" + "?aspId=" + aspId
            loadUrl(url)
        }
    }
}
