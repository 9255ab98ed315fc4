/*
 * Shows a web page in a WebView and lets that page call back into the screen through a JavaScript
 * object named "KonaCard". The start URL comes from saved state or the launching intent. Any
 * {userId} in it is filled in and a web-app version parameter is added before loading. Every
 * bridge method first checks that the WebView still shows the start URL's origin. A completed
 * application replaces the WebView with a completion layout, sets RESULT_OK and, when a type is
 * present, hands the page's JSON to the presenter.
 */
package com.dorletec.konamoney.screen.affiliatecard.webview

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.dorletec.konamoney.R
import app.binding.AffiliateCardWebviewBinding
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardWebViewContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.utility.KonaLog
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

class AffiliateCardWebViewActivity : BaseActivity<AffiliateCardWebviewBinding>(), AffiliateCardWebViewContract.View {

    companion object {
        private val TAG = AffiliateCardWebViewActivity::class.java.simpleName
    }

    /**
     * These keys name fields in the bridge JSON: url, text and shareMessage are read from the
     * page's payloads, while versionCode and versionName are written into the version reply.
     */
    private val shareMessageKey = "shareMessage"
    private val urlKey = "url"
    private val textKey = "text"
    private val versionCodeKey = "versionCode"
    private val versionNameKey = "versionName"

    /**
     * The presenter is built lazily on first use, so onDestroy's detachView creates it even when
     * no application was ever sent.
     */
    private val presenter: AffiliateCardWebViewContract.Presenter by lazy {
        AffiliateCardWebViewPresenter(
            this
        )
    }

    private var type: String? = null
    /**
     * After setupWebView this holds the rewritten URL, with the user id and version parameter, and
     * onSaveInstanceState stores that value; showsStartOrigin compares only its scheme, host and
     * port.
     */
    private var url: String? = null

    private fun setupWebView() {
        binding.webView.show()
        binding.completeLayout.hide()
        // The interface is registered before loadUrl so the first page loaded already sees the
        // KonaCard object.
        binding.webView.addJavascriptInterface(CustomJavaScriptInterface(), "KonaCard")

        if (url!!.contains("{userId}")) {
            val myNumber = KonaPrePay.getInstance().account.userInformation.userId
            url = url!!.replace("\\{userId\\}".toRegex(), myNumber!!)
        }

        val startCharacter = if (url!!.contains("?")) {
            "&"
        } else {
            "?"
        }

        url += "${startCharacter}v=${
            StringsDataRepository.getInstance().getString("webapp_version")
        }"

        binding.webView.loadUrl(url!!)
    }

    private fun clearWebViewAndFinish() {
        // about:blank을 호출하고 웹뷰를 정리한다.
        try {
            KonaLog.d(TAG, "  >> finish : about:blank")
            // WebView calls must run on the UI thread, and this method is also reached from bridge
            // methods running on a background thread; destroy comes last, after the page's unload
            // handler is cleared and about:blank is requested.
            runOnUiThread {
                binding.webView?.loadUrl("javascript:window.onbeforeunload = null;")
                binding.webView?.loadUrl("about:blank")
                binding.webView?.destroy()
            }
        } catch (e: Exception) {
        }
    }

    // The bridge acts only while the web view shows a page of the origin (scheme, host and port)
    // that this screen was started with. The shown URL is read on the UI thread, as WebView asks.
    private fun showsStartOrigin(): Boolean {
        val shown = FutureTask(Callable { binding.webView.url })
        runOnUiThread(shown)
        val page = Uri.parse(shown.get() ?: return false)
        val start = Uri.parse(url ?: return false)
        return page.scheme == start.scheme && page.host == start.host && page.port == start.port
    }

    private fun initListener() {
        binding.confirmButton.setOnClickListener { finish() }
    }

    override fun finish() {
        // The WebView teardown is queued before super.finish, so every exit path, whether the
        // confirm button, exit or an empty URL, cleans the view.
        clearWebViewAndFinish()
        super.finish()
    }

    override fun createBinding(): AffiliateCardWebviewBinding {
        return AffiliateCardWebviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderTitle(getString(R.string.affiliate_card_webview_title))

        if (savedInstanceState != null) {
            type = savedInstanceState.getString("TYPE")
            url = savedInstanceState.getString("URL")
        } else {
            type = intent.getStringExtra("TYPE")
            url = intent.getStringExtra("URL")
        }

        KonaLog.d(TAG, "url: $url")

        // A missing or empty URL ends the screen before setupWebView, whose url!! calls would
        // otherwise throw.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        setupWebView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only non-empty values are stored, so a missing key comes back as null on restore.
        if (!TextUtils.isEmpty(type)) {
            outState.putString("TYPE", type)
        }
        if (!TextUtils.isEmpty(url)) {
            outState.putString("URL", url)
        }
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    /**
     * Back presses are swallowed, so the screen can leave only through finish.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * JavaScript calls these methods on a WebView background thread, so each UI change is posted
     * through runOnUiThread or webView.post.
     */
    inner class CustomJavaScriptInterface {

        @JavascriptInterface
        fun exit() {
            KonaLog.d(TAG, "  >> JavascriptInterface, exit")
            if (!showsStartOrigin()) return

            finish()
        }

        @JavascriptInterface
        fun requestWriteClipboard(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestWriteClipboard: $jsonString")
            if (!showsStartOrigin()) return

            try {
                val jsonObject = JSONObject(jsonString)
                // A payload without "text" throws JSONException; it is logged and no reply is sent
                // to the page.
                val text = jsonObject.getString(textKey)

                text!!.copyToClipboard(this@AffiliateCardWebViewActivity, "")

                binding.webView?.post {
                    // Once the text is copied, the page is told through receiveWriteClipboard with
                    // an empty JSON object.
                    val linkFuncation = "javascript:receiveWriteClipboard('{}');"
                    binding.webView?.loadUrl(linkFuncation)
                }
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }

        @JavascriptInterface
        fun requestVersionInfo() {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestVersionInfo")
            if (!showsStartOrigin()) return

            try {
                val jsonObject = JSONObject()
                jsonObject.put(versionCodeKey, 48700005)
                jsonObject.put(versionNameKey, "487.000.05")

                binding.webView?.post {
                    // The JSON is placed inside single quotes, so the page's receiveVersionInfo
                    // gets it as a string to parse.
                    val linkFuncation =
                        "javascript:receiveVersionInfo('${jsonObject}');"
                    binding.webView?.loadUrl(linkFuncation)
                }
            } catch (e: JSONException) {
                KonaLog.e(TAG, e.message)
            }
        }

        @JavascriptInterface
        fun requestBrowser(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestBrowser: $jsonString")
            if (!showsStartOrigin()) return

            try {
                val jsonObject = JSONObject(jsonString)
                val link = jsonObject.getString(urlKey)
                // An empty link is ignored; this method and requestShareMessage catch every
                // Exception and only log it.
                if (!TextUtils.isEmpty(link)) {
                    ActivityUtil.openLinkOrDial(this@AffiliateCardWebViewActivity, link)
                }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        fun requestShareMessage(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, requestShareMessage: $jsonString")
            if (!showsStartOrigin()) return

            try {
                val jsonObject = JSONObject(jsonString)
                val link = jsonObject.getString(shareMessageKey)
                if (!TextUtils.isEmpty(link)) {
                    ShareUtil.shareText(this@AffiliateCardWebViewActivity, link)
                }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }

        @JavascriptInterface
        fun applyComplete(jsonString: String) {
            KonaLog.d(TAG, "  >> JavascriptInterface, applyComplete: $jsonString")
            if (!showsStartOrigin()) return

            try {
                // The teardown and the layout swap are both queued to the UI thread, and setResult
                // comes before the presenter call, so RESULT_OK is set even when no type is
                // present and nothing is sent.
                clearWebViewAndFinish()
                runOnUiThread {
                    binding.webView.hide()
                    binding.completeLayout.show()
                }
                setResult(Activity.RESULT_OK)

                if (!TextUtils.isEmpty(type)) {
                    runOnUiThread {
                        // This runs on the UI thread because the presenter shows a loading dialog
                        // through the view.
                        presenter.applyAffiliatePoint(type!!, jsonString)
                    }
                }
            } catch (e: Exception) {
                KonaLog.d(TAG, e.message)
            }
        }
    }

}
