/*
 * Hosts a web page for identity verification and turns what it reports into an activity result for
 * the caller. The page is loaded with the mode read from the launching intent, and it calls back
 * through a JavaScript bridge named "KonaCard". A verification result goes to one of the
 * presenter's result methods, chosen by mode. An exit request goes through close, and a cert
 * request starts a separate certification screen. That screen's outcome arrives in
 * onActivityResult and is passed on to the caller or shown as an alert. The back key walks the web
 * history first and closes the screen only when there is none.
 */
package com.dorletec.konamoney.screen.certification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.binding.KgInicesActivityBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.certification.contract.KgInicisContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AlertMessages
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.utility.KonaLog

class KGInicisActivity : BaseActivity<KgInicesActivityBinding>(), KgInicisContract.View {

    /**
     * Created on first use and given this activity as its context before it is returned. The
     * presenter reads that context in every result method, so the order matters here.
     */
    private val _presenter: KgInicisContract.Presenter by lazy { KgInicisPresenter(this).apply { context = this@KGInicisActivity } }
    val presenter get() = _presenter

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * Falls back to NiceMode.DEFAULT when the intent carries no mode, so the page URL and the
     * result routing always have a mode to use.
     */
    private val _niceMode: NiceMode by lazy {
        intent.getSerializableExtraCompat("PARAM_MODE", NiceMode::class.java) ?: NiceMode.DEFAULT
    }
    private val niceMode get() = _niceMode

    private val _isChangeDevice: Boolean by lazy {
        intent.getBooleanExtra("INTENT_IS_CHANGE_DEVICE", false)
    }
    private val isChangeDevice get() = _isChangeDevice

    private val _loginId: String? by lazy {
        intent.getStringExtra("PARAM_LOGINID")
    }

    inner class AndroidBridge {
        @JavascriptInterface
        fun requestExit() {
            close()
        }

        @JavascriptInterface
        fun nameCheckResult(responseData: String) {
            // Modes that are not listed fall into the empty else branch, so the response is
            // dropped and the screen stays open.
            when (niceMode) {
                NiceMode.REGISTRATION, NiceMode.USER_INFO_CHANGE, NiceMode.REAL_INFO_CHANGE -> {
                    presenter.resultForRegistration(niceMode, responseData)
                }
                NiceMode.FORGOT_PIN, NiceMode.FIND_ID -> {
                    presenter.resultForOthers(responseData)
                }
                NiceMode.DEFAULT -> {
                    presenter.resultSimple(responseData)
                }
                else -> {}
            }
        }

        @JavascriptInterface
        fun runMobileCert() {
            // 본인인증(NICE 본인인증 화면) 시작
            ActivityUtil.startCertificationDirect(this@KGInicisActivity, niceMode, isChangeDevice)
        }
    }

    /**
     * In REGISTRATION mode, leaving needs confirmation: the screen finishes with result 120 only
     * from onPositive, and onNegative leaves it open. Every other mode finishes with 120 at once.
     */
    private fun close() {
        when (niceMode) {
            NiceMode.REGISTRATION -> {
                val alertTitle = getString(R.string.alert2_19_title)
                val alertMessage = getString(R.string.alert2_19_message)
                showAlert(alertTitle, alertMessage, object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        setResult(120)
                        finish()
                    }

                    override fun onNegative() {
                    }
                })
            }
            else -> {
                setResult(120)
                finish()
            }
        }
    }

    override fun createBinding() = KgInicesActivityBinding.inflate(layoutInflater)

    private fun buildUrl(): String {
        // The mode's mode string is appended as the last query value without URL-encoding, so
        // initWebView always finds a "?" here.
        return "https://event.service.example/bridge/ncs.html?aspId=ASP_ID_PLACEHOLDER&event=" + niceMode.mode
    }

    private fun initWebView() = with(binding.webview) {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Appends an app marker to the existing user agent instead of replacing it.
            userAgentString = userAgentString + " kona-application-android"
        }

        // The bridge is registered before loadUrl, so the object is present on the page from its
        // first load.
        addJavascriptInterface(AndroidBridge(), "KonaCard")
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()

        var url = buildUrl()
        val version = StringsDataRepository.getInstance().getString("webapp_version")
        // Picks the separator by whether a query already exists. Since buildUrl always adds one, a
        // version of "7" becomes "...&event=<mode>&v=7".
        url += (if (url.contains("?")) "&v=" else "?v=") + version

        KonaLog.d(TAG, "url : $url")
        loadUrl(url)
        // Consuming every long click, together with turning off long-clickable, stops the
        // WebView's long-press handling.
        setOnLongClickListener { true }
        isLongClickable = false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1003 is handled here; any other code goes to the base class.
        when (requestCode) {
            1003 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // If data is null, no result is set before finishing, so the caller
                            // gets the activity's default result.
                            setResult(Activity.RESULT_OK, data)
                        }
                        finish()
                    }
                    Activity.RESULT_CANCELED -> {
                        // If data is missing or carries no error code, nothing is shown and the
                        // screen stays open.
                        val errCode = data?.getStringExtra("RESULT_ERR_CODE") ?: ""
                        if (errCode.isNotEmpty()) {
                            // These codes close the screen and hand the error back. For example,
                            // "11_12345678" (11 characters) and "30_1099" (7 characters) match,
                            // while "30_10990" falls through to an alert. "ALERT1_337" is the code
                            // the presenter sets after a duplicate-user prompt.
                            if (errCode == "ALERT1_337" || (errCode.length == 11 && errCode.startsWith("11_")) || (errCode.length == 7 && errCode.startsWith("30_"))) {
                                setResult(Activity.RESULT_CANCELED, data)
                                finish()
                            } else {
                                val title = AlertMessages.getAlertTitle(this, errCode)
                                val message = AlertMessages.getAlertMessage(this, errCode)
                                showAlert(title, message) { }
                            }
                        }
                    }
                    120 -> {
                        val fromDormancy = data?.getBooleanExtra("intent_dormancy_from", false) ?: false
                        val isReviewer = data?.getBooleanExtra("INTENT_IS_REVIEWER", false) ?: false

                        // A 120 result is forwarded only when the extras flag a dormancy or
                        // reviewer case; otherwise the screen stays open.
                        if (fromDormancy || isReviewer) {
                            setResult(120, data)
                            finish()
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val webHistory = binding.webview.copyBackForwardList()
        // Back steps through pages inside the WebView first. Only when there is nothing to go back
        // to does it fall through to close, with its mode-dependent confirmation.
        if (webHistory.currentIndex >= 0 && binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWebView()
    }

    override fun onResume() {
        super.onResume()

        // The session check runs on every resume. On timeout it starts the logout screen as a new
        // task, and this screen is not finished here.
        SessionManager.getInstance().checkSessionTimeout {
            startSessionLogout()
        }
    }

    override fun showAlert(title: String, message: String) {
        // Posting to the main looper lets the presenter and the bridge thread call this safely.
        // Before the alert appears, the WebView is sent back to its first history entry and the
        // history is cleared.
        Handler(Looper.getMainLooper()).post {
            // 따로 수시로 webview history 체크하는 것 보다 alert 띄울 때 history 체크 해서 back이 있으면 clear
            val webHistory = binding.webview.copyBackForwardList()
            if (webHistory.currentIndex >= 0 && binding.webview.canGoBack()) {
                // Moves back by the current index. For example, at index 3, goBackOrForward(-3)
                // lands on entry 0.
                binding.webview.goBackOrForward(-webHistory.currentIndex)
                binding.webview.clearHistory()
            }

            super.showAlert(title, message)
        }
    }

    private fun startSessionLogout() {
        val sessionIntent = Intent(this, SessionLogoutActivity::class.java)
        sessionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(sessionIntent)
    }

    companion object {
        private val TAG = KGInicisActivity::class.java.simpleName
    }
}
