/*
 * Builds a log line with the url of an in-browser event, but only when invoke is called.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleInWebBrowserLogMessage(private val browser: Event.InWebBrowser) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleInWebBrowser called with url: ${browser.url}"
}
