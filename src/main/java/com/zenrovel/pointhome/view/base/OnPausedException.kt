/*
 * Builds a pause-failure log line from the exception's toString, so both the class name and the
 * message appear.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class OnPausedException(private val exception: Exception) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> onPaused Exception: $exception"
}
