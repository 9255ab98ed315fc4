package com.dorletec.konamoney.screen.webview.contract

/**
 * The result a KonaWebViewContract.Presenter hands to its callback: the token the request returned.
 */
class DataHolder(val data: String)
