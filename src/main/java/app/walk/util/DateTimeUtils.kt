/*
 * Converts between date strings, epoch milliseconds, elapsed-realtime nanoseconds and
 * LocalDateTime. Time zones are fixed to Asia/Seoul wherever a zone is needed, and the
 * SimpleDateFormat formatters use the Korean locale. Formatting helpers return an empty string for
 * non-positive times instead of formatting them.
 */
package app.walk.util

import android.os.SystemClock
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.stream.Collectors

/**
 * True when both ends of the range fall on the same day.
 */
fun isDateInRange(dateRange: Pair<LocalDateTime, LocalDateTime>): Boolean {
    val effectiveFrom = dateRange.first.truncateToDay()
    val effectiveTo = dateRange.second.truncateToDay()
    return !effectiveFrom.isBefore(effectiveTo) && !effectiveFrom.isAfter(effectiveTo)
}

fun getDatesBetween(dateRange: Pair<String, String>): List<String>? {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val startDate = LocalDate.parse(dateRange.first, formatter)
    // datesUntil excludes its end, so one day is added to make the range inclusive. Equal start
    // and end give one string, and a start one day after the end gives an empty list. A start
    // further after the end makes datesUntil throw, and text not in yyyy-MM-dd makes parse throw.
    val endDate = LocalDate.parse(dateRange.second, formatter).plusDays(1)

    val temp = startDate.datesUntil(endDate).collect(Collectors.toList())
    val dateList = temp?.map { it.format(formatter) }

    return dateList
}

fun LocalDateTime.truncateToDay(): LocalDateTime {
    return truncatedTo(ChronoUnit.DAYS)
}

fun formatTimestamp(timestamp: Long): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss SS", Locale.KOREA)
    // Zero or negative timestamps give an empty string. Otherwise the value is read as epoch
    // milliseconds.
    return if(timestamp > 0) formatter.format(timestamp) else ""
}

fun LocalDateTime.formatDateTime(): String =
    format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss SS"))

fun formatDate(millis: Long): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
    return if(millis > 0) formatter.format(millis) else ""
}

fun elapsedToEpochMillis(elapsedNanos: Long): Long {
    if(elapsedNanos < 1) return 0
    // Shifts an elapsed-realtime time to wall-clock time. The nanosecond offset from now is
    // divided by 1000000 and added to currentTimeMillis. For example, an event 2000000000 ns
    // before now gives now minus 2000 ms. Inputs below 1 give 0.
    return System.currentTimeMillis() + (elapsedNanos - SystemClock.elapsedRealtimeNanos()) / 1000000
}

fun Instant.toSeoulDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(this, ZoneId.of("Asia/Seoul"))

/**
 * Expects ISO local date-time text with no offset and throws on other input.
 */
fun String.parseSeoulDateTime(): LocalDateTime =
    LocalDateTime.parse(this, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        .atZone(ZoneId.of("Asia/Seoul"))
        .toLocalDateTime()

/**
 * Reads the local time as Seoul time before taking its epoch milliseconds.
 */
fun LocalDateTime.toEpochMillis(): Long =
    ZonedDateTime.of(this, ZoneId.of("Asia/Seoul"))
        .toInstant().toEpochMilli()
