/*
 * Fixed log line saying the web view state UI was cleared and removed.
 */
package com.zenrovel.pointhome.view.base

internal object LogWebViewStateCleared : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUI cleared and removed"
}
