/*
 * Fixed, stateless zero-argument message function noting that a lost-network runnable was already
 * scheduled, so a second registration was skipped.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object LostRunnableDuplicateLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: lostRunnable already scheduled, skipping duplicate registration"
}
