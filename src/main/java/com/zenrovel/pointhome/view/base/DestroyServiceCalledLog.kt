/*
 * Fixed, stateless zero-argument message function marking the start of service teardown.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DestroyServiceCalledLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> destroyService() called"
}
