/*
 * Builds a log line reporting the captured status code; for example, 404 yields "httpError
 * received: 404".
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class HttpErrorReceivedLog(
    private val statusCode: Int
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] httpError received: $statusCode"
}
