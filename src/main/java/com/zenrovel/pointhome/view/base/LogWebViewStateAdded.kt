/*
 * Fixed log line saying the web view state UI joined the root.
 */
package com.zenrovel.pointhome.view.base

internal object LogWebViewStateAdded : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUI added to root"
}
