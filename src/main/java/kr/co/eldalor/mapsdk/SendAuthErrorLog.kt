/*
 * Suspends while a fresh NetworkRequestHandler sends the auth error log file for the given
 * context.
 */
package kr.co.eldalor.mapsdk

import android.content.Context

suspend fun sendAuthErrorLog(context: Context) {
    val handler = NetworkRequestHandler()
    handler.sendAuthErrorLogFile(context)
}
