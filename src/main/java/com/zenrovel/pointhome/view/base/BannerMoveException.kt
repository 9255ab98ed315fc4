/*
 * Builds a banner-move failure log line from the captured exception's message; a null message
 * prints as null.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BannerMoveException(private val exception: Exception) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleBannerMove Exception: ${exception.message}"
}
