package com.dorletec.konamoney.util

/** The waiting-room (tracer) progress texts. */
object TracerUtil {
    /**
     * How far the queue has moved, in percent: from the number the wait started at
     * (lastWaitNumber) down to 0. 0 before a starting number is known.
     */
    @JvmStatic
    fun getWaitPerNew(number: Int, lastWaitNumber: Int): Int {
        if (lastWaitNumber <= 0) return 0
        return ((lastWaitNumber - number) * 100 / lastWaitNumber).coerceIn(0, 100)
    }

    /** The estimated wait (seconds) as "mm:ss". */
    @JvmStatic
    fun getWaitTime(seconds: Int): String = MoneyDateFormatter.formatMinutesSeconds(seconds.toLong())
}
