/*
 * Fixed log line saying the web view state UI moved to the front.
 */
package com.zenrovel.pointhome.view.base

internal object LogWebViewStateBroughtToFront : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUI brought to front"
}
