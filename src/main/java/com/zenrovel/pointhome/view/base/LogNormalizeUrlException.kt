/*
 * Log line for a normalizeUrl failure; an exception without a message prints as null.
 */
package com.zenrovel.pointhome.view.base

internal class LogNormalizeUrlException(
    private val exception: Exception,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] normalizeUrl Exception: ${exception.message}"
}
