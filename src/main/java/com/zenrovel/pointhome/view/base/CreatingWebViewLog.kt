/*
 * Fixed, stateless zero-argument message function noting that a new WebView is being created
 * during initialization.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object CreatingWebViewLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] webViewInitialized: creating webView"
}
