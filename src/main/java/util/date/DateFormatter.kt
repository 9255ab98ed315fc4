/*
 * Wraps one SimpleDateFormat with a fixed pattern and turns epoch milliseconds into text.
 * Locale.US keeps month and day names in English whatever the device locale. The time zone is the
 * system zone, a given one, or whatever the passed formatter already has.
 */
package util.date

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter {

    private val dateFormat: SimpleDateFormat

    @SuppressLint("WeekBasedYear")
    constructor(format: String) {
        dateFormat = SimpleDateFormat(format, Locale.US)
        dateFormat.timeZone = defaultTimeZone()
    }

    @SuppressLint("WeekBasedYear")
    constructor(format: String, tz: TimeZone) {
        dateFormat = SimpleDateFormat(format, Locale.US)
        dateFormat.timeZone = tz
    }

    @SuppressLint("WeekBasedYear")
    constructor(format: SimpleDateFormat) {
        dateFormat = format
    }

    fun format(milli: Long): String {
        return dateFormat.format(Date(milli))
    }

    // Resets the JVM default time zone to the system one before reading it
    private fun defaultTimeZone(): TimeZone {
        // This changes the default for the whole process, not only for this formatter.
        TimeZone.setDefault(null)
        return TimeZone.getDefault()
    }

}
