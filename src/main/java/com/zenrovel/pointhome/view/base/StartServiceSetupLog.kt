/*
 * Builds a log line listing the captured baseHost, widgetId and actionId values in that order each
 * time invoke runs. Each value is interpolated as given, with no escaping or truncation.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartServiceSetupLog(
    private val baseHost: String,
    private val widgetId: String,
    private val actionId: String
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] startServiceSetup called with baseHost=$baseHost, widgetID=$widgetId, actionID=$actionId"
}
