/*
 * Acts as a coroutine exception handler that sends every exception it receives to LogTracer.e,
 * wrapped in a CoroutineErrorLog. It ignores the context argument and rethrows nothing, so the
 * failure appears only as a log line.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.utils.LogTracer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        LogTracer.e(lazyMessage = CoroutineErrorLog(exception))
    }
}
