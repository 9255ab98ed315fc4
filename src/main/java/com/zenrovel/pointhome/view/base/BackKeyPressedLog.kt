/*
 * Fixed, stateless zero-argument message function announcing that a back-key press is being
 * handled.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BackKeyPressedLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] Back key pressed - handling back press"
}
