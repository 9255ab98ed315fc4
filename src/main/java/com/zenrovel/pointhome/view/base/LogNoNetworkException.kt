/*
 * Log line for a handleNoNetwork failure; an exception without a message prints as null.
 */
package com.zenrovel.pointhome.view.base

internal class LogNoNetworkException(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> handleNoNetwork Exception: ${exception.message}"
}
