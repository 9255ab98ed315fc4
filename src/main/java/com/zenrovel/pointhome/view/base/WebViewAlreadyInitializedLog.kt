/*
 * Fixed, stateless zero-argument message function noting that the initialization check found the
 * WebView already initialized.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object WebViewAlreadyInitializedLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] webViewInitialized: webView already initialized"
}
