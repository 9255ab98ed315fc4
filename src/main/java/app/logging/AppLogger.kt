/*
 * Wraps Timber so every debug, error and warning entry goes out under one shared tag; logWithTag
 * puts the caller's tag into the message text instead.
 */
package app.logging

import timber.log.Timber

object AppLogger {
    private var tag: String = "WalletApp"

    /**
     * Example: logWithTag("Pay", "sent %d", 3) logs "Pay: sent 3" at debug under the shared tag.
     */
    @JvmStatic
    fun logWithTag(localTag: String, message: String, vararg args: Any?) =
        debug("$localTag: $message",*args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Timber.tag(tag).d(message, *args)
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Timber.tag(tag).e(message, *args)
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Timber.tag(tag).w(message, *args)
    }

    @JvmStatic
    fun logException(throwable: Throwable, message: String, vararg args: Any?) {
        // Exceptions are not logged.
    }
}
