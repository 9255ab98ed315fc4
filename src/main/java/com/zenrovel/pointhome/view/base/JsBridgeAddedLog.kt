/*
 * Fixed, stateless zero-argument message function confirming that the JavaScript bridge interface
 * was attached to the WebView.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object JsBridgeAddedLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] JsBridgeInterface added to WebView"
}
