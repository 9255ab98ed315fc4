/*
 * Builds a log line with the state string given to webViewStateUIInit, only when invoked.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewStateUiInitLogMessage(private val state: String) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUIInit called with state=$state"
}
