package com.dorletec.konamoney.screen.da.fu.webivew

/**
 * Events of an [FUWebView]: page loaded, page failed, and the page asking for its visibility.
 */
interface FuWebViewListener {
    fun onLoadError()
    fun onLoadComplete()
    fun onRequestWebviewLifecycle()
}
