package com.dorletec.konamoney.ext

import com.dorletec.konamoney.util.KonaDateUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/*
 * Date helpers on strings, calendars and milliseconds.
 */

private fun parse(value: String?, pattern: String?): Date? {
    if (value.isNullOrBlank()) return null
    if (pattern != null) {
        try {
            SimpleDateFormat(pattern, Locale.KOREA).apply { isLenient = false }.parse(value.trim())?.let { return it }
        } catch (e: ParseException) {
            // falls back to the known forms below
        }
    }
    return KonaDateUtil.toDate(value)
}

private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * Calendar days from `from` to `to` (negative when `to` is earlier), each read with its pattern
 * (or any known form); 0 when either cannot be read.
 */
fun daysBetween(from: String?, to: String?, fromPattern: String? = null, toPattern: String? = null): Long {
    val start = parse(from, fromPattern) ?: return 0L
    val end = parse(to, toPattern) ?: return 0L
    return Math.round((startOfDay(end) - startOfDay(start)) / TimeUnit.DAYS.toMillis(1).toDouble())
}

@JvmName("daysBetweenFrom")
fun String?.daysBetween(to: String?, fromPattern: String? = null, toPattern: String? = null): Long =
    daysBetween(this, to, fromPattern, toPattern)

/** Epoch millis of 00:00 on the day the receiver names; 0 when it cannot be read. */
fun String?.startOfDayMillis(): Long = KonaDateUtil.toDate(this)?.let { startOfDay(it) } ?: 0L

/** Epoch millis of 00:00 on the day of the receiver (epoch millis). */
fun Long.startOfDayMillis(): Long = startOfDay(Date(this))

fun formatMillis(millis: Long, pattern: String): String = KonaDateUtil.formatMillis(millis, pattern)

/** "yyyy년 M월 d일". */
fun String?.formatDateKorean(): String = KonaDateUtil.formatKoreanDate(this)

/** "yyyy.MM.dd". */
fun String.formatDateDot(): String = KonaDateUtil.formatDotDate(this)

/** The calendar (first) in the pattern (second). */
fun Pair<Calendar, String>.formatCalendar(): String =
    SimpleDateFormat(second, Locale.KOREA).format(first.time)
