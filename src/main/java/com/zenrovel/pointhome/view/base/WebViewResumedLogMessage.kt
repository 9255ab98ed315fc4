/*
 * Supplies one fixed webViewResumed log line, and a single object instance serves every call.
 */
package com.zenrovel.pointhome.view.base

internal object WebViewResumedLogMessage : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] -> webViewResumed()"
}
