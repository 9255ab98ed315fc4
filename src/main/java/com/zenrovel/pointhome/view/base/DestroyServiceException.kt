/*
 * Builds a teardown failure log line from the captured exception's message; a null message prints
 * as null.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DestroyServiceException(private val exception: Exception) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> destroyService 예외: ${exception.message}"
}
