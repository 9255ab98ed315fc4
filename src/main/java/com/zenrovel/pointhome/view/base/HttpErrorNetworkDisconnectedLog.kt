/*
 * Fixed, stateless zero-argument message function for an HTTP error seen while the network is
 * disconnected.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object HttpErrorNetworkDisconnectedLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] httpError Detect - Network disconnected"
}
