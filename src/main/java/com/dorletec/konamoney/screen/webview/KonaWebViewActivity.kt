/*
 * Hosts KonaWebViewFragment full-screen and wires an optional navigation bar to it. onCreate
 * reuses a fragment already in the container, or creates one carrying the page address, and only
 * then sets up the toolbar, because the toolbar's handlers and state listener call into that
 * fragment. Back presses and activity results go to the same fragment, so the page's history and
 * its file chooser are served there.
 */
package com.dorletec.konamoney.screen.webview

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.WebviewActivityBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomKonaWebView
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity

/**
 * 공통 WebView Activity (ActivityUtil.openWebView / openKonaWebView).
 *
 * Extras: "URL" the page, "IS_WEBVIEW_MULTI_TOOLBAR" shows the back / forward / refresh bar,
 * "animation_type" the [TransitionType]. Back goes back in the page history before closing.
 */
class KonaWebViewActivity : BaseActivity<WebviewActivityBinding>() {

    private val viewBinding: WebviewActivityBinding
        get() = getBinding() as WebviewActivityBinding

    /**
     * Read lazily from the launching intent; a missing extra gives an empty address, which the
     * fragment then does not load.
     */
    private val url by lazy { intent.getStringExtra("URL") ?: "" }
    private val isMultiToolbar by lazy { intent.getBooleanExtra("IS_WEBVIEW_MULTI_TOOLBAR", false) }

    private lateinit var webViewFragment: KonaWebViewFragment

    override fun createBinding(): WebviewActivityBinding = WebviewActivityBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    /**
     * Falls back to RIGHT when the intent carries no transition type.
     */
    override fun getTransitionType(): TransitionType =
        intent.getSerializableExtraCompat("animation_type", TransitionType::class.java) ?: TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looking up the existing fragment first avoids adding a second copy when the system
        // restores the activity together with its fragments.
        webViewFragment = (supportFragmentManager.findFragmentById(R.id.layoutFragmentContainer) as? KonaWebViewFragment)
            ?: KonaWebViewFragment().apply {
                arguments = Bundle().apply { putString(KonaWebViewFragment.ARG_URL, url) }
                // commit is asynchronous, so the fragment's view may not exist yet when
                // initToolbar runs; the fragment stores the state listener and applies it once its
                // view is created.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.layoutFragmentContainer, this)
                    .commit()
            }

        initToolbar()
    }

    private fun initToolbar() = viewBinding.run {
        // Without the extra, the bar stays hidden and only the close button gets a handler.
        multiToolbar.visibility = if (isMultiToolbar) View.VISIBLE else View.GONE
        closeBtn.setOnClickListener { finish() }

        if (isMultiToolbar) {
            goBackBtn.setOnClickListener { webViewFragment.goBack() }
            goForwardBtn.setOnClickListener { webViewFragment.goForward() }
            refreshBtn.setOnClickListener { webViewFragment.reload() }
            webViewFragment.setOnKonaWebViewStateChangedListener(object : CustomKonaWebView.OnKonaWebViewStateChangedListener {
                override fun onCanBackForwardStateChanged(canGoBack: Boolean, canGoForward: Boolean) {
                    // The buttons follow the web view's history, so back and forward are disabled
                    // at either end.
                    goBackBtn.isEnabled = canGoBack
                    goForwardBtn.isEnabled = canGoForward
                }
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // canGoBack is false while the fragment has no view, so back then closes the activity.
        if (webViewFragment.canGoBack()) {
            webViewFragment.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded because the fragment's onActivityResult answers the page's file chooser when
        // the request code matches.
        webViewFragment.onActivityResult(requestCode, resultCode, data)
    }
}
