package com.zenrovel.pointhome.webview

/** What the PointHome WebView reports to its view: a page finished loading, or an HTTP/load error. */
interface OnWebViewListener {
    fun loadFinish(url: String)

    fun httpError(errorCode: Int)
}
