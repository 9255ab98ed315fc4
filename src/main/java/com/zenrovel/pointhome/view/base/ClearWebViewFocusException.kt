/*
 * Builds a focus-clearing failure log line from only the captured exception's message; a null
 * message prints as null.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ClearWebViewFocusException(private val exception: Exception) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> clearWebViewFocus Exception: ${exception.message}"
}
