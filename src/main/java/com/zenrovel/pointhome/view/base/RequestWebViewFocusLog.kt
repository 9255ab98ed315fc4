/*
 * Fixed, stateless zero-argument message function marking a request for WebView focus.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RequestWebViewFocusLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> requestWebViewFocus()"
}
