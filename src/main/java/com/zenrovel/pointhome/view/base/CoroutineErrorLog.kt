/*
 * Builds a log line from a captured Throwable's message for CoroutineErrorHandler; a null message
 * prints as null.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.internal.Lambda

internal class CoroutineErrorLog(
    private val exception: Throwable
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] Coroutine error: ${exception.message}"
}
