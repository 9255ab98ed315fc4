/*
 * Builds a URL-load failure log line from only the captured exception's message; a null message
 * prints as null, without the class name.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RequestLoadUrlException(private val exception: Exception) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> requestLoadUrl Exception: ${exception.message}"
}
