/*
 * Log line echoing the url handed to normalizeUrl, exactly as passed.
 */
package com.zenrovel.pointhome.view.base

internal class LogNormalizeUrlCalled(
    private val url: String,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] normalizeUrl called with url: $url"
}
