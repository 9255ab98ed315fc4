/*
 * Log line for a handleNativeHide failure; an exception without a message prints as null.
 */
package com.zenrovel.pointhome.view.base

internal class LogNativeHideException(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeHide Exception: ${exception.message}"
}
