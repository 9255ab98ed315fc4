/*
 * Prepends the presenter tag to any caller-supplied message, which is interpolated unchanged each
 * time invoke runs.
 */
package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class GenericLog(private val message: String) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] $message"
}
