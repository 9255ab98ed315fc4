/*
 * Fixed, stateless zero-argument message function marking unregistration from the connectivity
 * manager.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object UnregisterConnectivityLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> unRegisterConnectivityManager()"
}
