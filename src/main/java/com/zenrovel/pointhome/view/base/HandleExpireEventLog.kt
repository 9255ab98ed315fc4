/*
 * Fixed, stateless zero-argument message function recording that expire-event handling was
 * entered.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object HandleExpireEventLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleExpireEvent called"
}
