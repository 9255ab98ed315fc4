/*
 * Log line for a handleNativeMove failure; an exception without a message prints as null.
 */
package com.zenrovel.pointhome.view.base

internal class LogNativeMoveException(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeMove Exception: ${exception.message}"
}
