/*
 * Builds a log line with the url whose load finished, only when invoked.
 */
package com.zenrovel.pointhome.view.base

internal class LoadFinishLogMessage(private val url: String) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] loadFinish: $url"
}
