/*
 * Fixed, stateless zero-argument message function marking entry into clearing WebView focus.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ClearWebViewFocusLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> clearWebViewFocus()"
}
