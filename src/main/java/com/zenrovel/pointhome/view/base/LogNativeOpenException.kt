/*
 * Log line for a handleNativeEvent failure; an exception without a message prints as null.
 */
package com.zenrovel.pointhome.view.base

internal class LogNativeOpenException(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeEvent Exception: ${exception.message}"
}
