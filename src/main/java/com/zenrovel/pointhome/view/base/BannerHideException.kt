/*
 * Builds a banner-hide failure log line from the captured exception's message; a null message
 * prints as null.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BannerHideException(private val exception: Exception) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleBannerHide Exception: ${exception.message}"
}
