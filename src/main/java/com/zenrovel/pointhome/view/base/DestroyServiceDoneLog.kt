/*
 * Fixed, stateless zero-argument message function marking that service teardown has finished.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DestroyServiceDoneLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> destroyService() 완료"
}
