/*
 * Log line for a handleNativeClose failure; an exception without a message prints as null.
 */
package com.zenrovel.pointhome.view.base

internal class LogNativeCloseException(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeClose Exception: ${exception.message}"
}
