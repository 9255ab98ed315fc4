package com.dorletec.konamoney.screen.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.KonaWebViewFragmentBinding
import com.dorletec.konamoney.custom.CustomKonaWebView
import com.dorletec.konamoney.screen.BaseFragment

/**
 * 공통 WebView 화면 (CustomKonaWebView). Hosted by KonaWebViewActivity and by the main web tabs,
 * which load pages into it and forward their activity results (file chooser, request 1079).
 *
 * http(s) pages stay in the view; other schemes (tel:, mailto:, intent:, app schemes) are handed
 * to the system.
 */
class KonaWebViewFragment : BaseFragment<KonaWebViewFragmentBinding>() {

    /** A url asked for before the view exists is loaded once it is created. */
    private var pendingUrl: String? = null
    private var stateChangedListener: CustomKonaWebView.OnKonaWebViewStateChangedListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): KonaWebViewFragmentBinding {
        return KonaWebViewFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pdfView.visibility = View.GONE

        binding.webView.mActivity = requireActivity()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return openExternal(request.url)
            }
        }
        stateChangedListener?.let { binding.webView.setOnKonaWebViewStateChangedListener(it) }

        val url = pendingUrl ?: arguments?.getString(ARG_URL)
        pendingUrl = null
        if (!url.isNullOrEmpty()) binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        binding.webView.resetFileChooser(true)
        binding.webView.destroy()
        super.onDestroyView()
    }

    fun loadUrl(url: String) {
        if (view == null) {
            pendingUrl = url
        } else {
            binding.webView.loadUrl(url)
        }
    }

    fun getCurrentUrl(): String? = if (view == null) pendingUrl else binding.webView.url

    fun pauseWebView() {
        if (view != null) binding.webView.onPause()
    }

    fun resumeWebView() {
        if (view != null) binding.webView.onResume()
    }

    fun scrollTop() {
        if (view != null) binding.webView.scrollTo(0, 0)
    }

    fun reload() {
        if (view != null) binding.webView.reload()
    }

    fun canGoBack(): Boolean = view != null && binding.webView.canGoBack()

    fun goBack() {
        if (view != null) binding.webView.goBack()
    }

    fun goForward() {
        if (view != null && binding.webView.canGoForward()) binding.webView.goForward()
    }

    fun setOnKonaWebViewStateChangedListener(listener: CustomKonaWebView.OnKonaWebViewStateChangedListener) {
        stateChangedListener = listener
        if (view != null) binding.webView.setOnKonaWebViewStateChangedListener(listener)
    }

    /**
     * Answers the page's file chooser: the picked files, or the camera capture when the camera
     * app returned no data. A cancel sends null.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_FILE_CHOOSER || view == null) return

        val webView = binding.webView
        val callback = webView.filePathCallback ?: return
        val result: Array<Uri>? = if (resultCode == Activity.RESULT_OK) {
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                ?: webView.cameraImageUri?.let { arrayOf(it) }
        } else {
            null
        }
        callback.onReceiveValue(result)
        webView.resetFileChooser(false)
    }

    private fun openExternal(uri: Uri): Boolean {
        val scheme = uri.scheme ?: return false
        if (scheme == "http" || scheme == "https") return false
        val intent = if (scheme == "intent") {
            runCatching { Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME) }.getOrNull() ?: return true
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // An app that is not installed: fall back to its store page when the intent names one.
            intent.`package`?.let { pkg ->
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))) }
            }
        }
        return true
    }

    companion object {
        const val ARG_URL = "URL"
        private const val REQUEST_FILE_CHOOSER = 1079
    }
}
