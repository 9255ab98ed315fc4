/*
 * Turns a caught exception into a findType failure log line, using the exception's toString.
 */
package com.zenrovel.pointhome.webview.js

internal class FindTypeExceptionLogMessage(private val exception: Exception) : () -> String {
    override fun invoke(): String = "findType Exception :: $exception"
}
