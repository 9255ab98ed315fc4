/*
 * Fixed, stateless zero-argument message function recording that the lost-network runnable was
 * posted.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object LostRunnablePostedLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkCallback:: lostRunnable posted"
}
