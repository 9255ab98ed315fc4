/*
 * Fixed, stateless zero-argument message function for the network callback reporting network loss.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object NetworkLostLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: networkLost"
}
