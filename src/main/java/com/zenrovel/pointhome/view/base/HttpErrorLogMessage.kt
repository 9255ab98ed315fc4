/*
 * Supplies one fixed log line about an httpError on VERSION_CODES.N or higher, shared as a single
 * object.
 */
package com.zenrovel.pointhome.view.base

internal object HttpErrorLogMessage : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] httpError Detect But VERSION_CODES.N or higher"
}
