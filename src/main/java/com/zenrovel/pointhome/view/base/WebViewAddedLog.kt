/*
 * Fixed, stateless zero-argument message function confirming that the WebView was added to the
 * binding's root view.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object WebViewAddedLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] webView added to binding.root"
}
