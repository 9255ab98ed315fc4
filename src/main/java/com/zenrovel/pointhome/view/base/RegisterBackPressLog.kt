/*
 * Fixed, stateless zero-argument message function recording that back-press registration was
 * called.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RegisterBackPressLog : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] registerBackPress called"
}
