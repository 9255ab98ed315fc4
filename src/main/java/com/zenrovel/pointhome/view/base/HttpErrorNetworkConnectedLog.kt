/*
 * Fixed, stateless zero-argument message function for an HTTP error seen while the network still
 * reports connected.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object HttpErrorNetworkConnectedLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] httpError Detect But Network is connected"
}
