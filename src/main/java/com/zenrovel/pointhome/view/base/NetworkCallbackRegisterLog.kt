/*
 * Fixed, stateless zero-argument message function marking registration of the network callback.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object NetworkCallbackRegisterLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: register"
}
