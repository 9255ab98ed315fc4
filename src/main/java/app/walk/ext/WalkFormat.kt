/*
 * Turns numbers and server date strings into display text for the walk screens. Number helpers all
 * go through formatNumber, and the suffix helpers only append a unit or a string resource. The
 * fixed-pattern date helpers parse one input pattern and reformat it, letting any parse error
 * reach the caller. toIsoDate and parseHourOfDay try several patterns and fall back instead of
 * throwing. getKaName resolves card names through FavoriteCardManager.
 */
package app.walk.ext

import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.util.card.FavoriteCardManager
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal fun Number.formatWon() = "${formatNumber()}원"

internal fun Number.formatMillions() = "${formatNumber()} M"

internal fun Number.formatStepCount() = "${formatNumber()} ${getStringRes(R.string.walk_common_step)}"

/**
 * Digit grouping comes from the Korean locale, so 1234567 becomes 1,234,567; every suffix helper
 * above builds on this.
 */
internal fun Number.formatNumber() = NumberFormat.getNumberInstance(Locale.KOREA).format(this)

/**
 * Non-digits are stripped before conversion, so an input of 1,200 prints as 1,200 again. A result
 * with no digits, or too many digits for a Long, fails toLong, and runCatching turns that into 0.
 */
internal fun formatNumericString(value: String?) =
    if (value.isNumeric()) runCatching { value!!.digitsOnly().toLong().formatNumber() }.getOrDefault("0") else "0"

/**
 * The input must begin with the T-separated pattern, and the output keeps a two-digit year, month
 * and day joined by dots.
 */
internal fun formatShortDate(createdAt: String?): String {
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val date = isoFormat.parse(createdAt)

    val customFormat = SimpleDateFormat("yy.MM.dd")
    return customFormat.format(date)
}

internal fun formatDotDate(createdAt: String?): String {
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val date = isoFormat.parse(createdAt)

    val customFormat = SimpleDateFormat("yyyy.MM.dd")
    return customFormat.format(date)
}

internal fun formatDotDateTime(createdAt: String?): String {
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val date = isoFormat.parse(createdAt)

    val customFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
    return customFormat.format(date)
}

internal fun formatIsoDate(createdAt: String?) =
    SimpleDateFormat("yyyy-MM-dd").format(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(createdAt),
    )

/**
 * Each pattern is tried in list order with lenient parsing off, so out-of-range fields such as
 * month 13 are rejected. The first pattern that parses wins, and its date is rewritten as
 * yyyy-MM-dd.
 */
internal fun String.toIsoDate(): String {
    val possiblePatterns = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss SS")
    val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    for (pattern in possiblePatterns) {
        try {
            val inputFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
            val date = inputFormat.parse(this) ?: continue
            return targetFormat.format(date)
        } catch (_: Exception) {
        }
    }
    // Input that matches no pattern is returned unchanged rather than raising an error.
    return this
}

internal fun toCompactDate(createdAt: String?): String =
    SimpleDateFormat("yyyyMMdd").format(
        SimpleDateFormat("yyyy-MM-dd").parse(createdAt),
    )

/**
 * Returns the hour as two digits, so a time at 7 o'clock gives 07. Null input, input no formatter
 * can parse, or any exception gives 00.
 */
internal fun parseHourOfDay(inputAt: String?): String =
    runCatching {
        if (inputAt == null) return "00"
        val formats = listOf(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
            DateTimeFormatter.ISO_ZONED_DATE_TIME,
            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"),
            DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"),
        )

        // Formatters are tried in order and the first successful parse wins. For offset or zoned
        // input, the hour is taken as written, not converted to the device zone.
        val parsed: LocalDateTime? =
            formats.firstNotNullOfOrNull { f ->
                runCatching { LocalDateTime.parse(inputAt, f) }.getOrNull()
            }
        parsed?.hour?.toString()?.padStart(2, '0') ?: "00"
    }.getOrElse { "00" }

/**
 * Looks up the display name for a card id, and every miss yields an empty string.
 */
internal fun getKaName(kaId: String?): String {
    if (kaId.isNullOrEmpty() || kaId == "000000000000000") return ""
    if (kaId == FavoriteCardManager.getInstance().getKaIdAspYn()) return ""
    val kaName = FavoriteCardManager.getInstance().getKaIdMap()[kaId]?.kaName.orEmpty()
    if (kaName.isEmpty()) return ""
    // When the name has several space-separated words, only the first is kept; a one-word name is
    // returned whole.
    return kaName.split(" ").let {
        if (it.size > 1) it[0] else kaName
    }
}

/**
 * Removes every character outside 0-9, so 1,234 becomes 1234.
 */
internal fun String.digitsOnly() = Regex("[^0-9]").replace(this, "")

// Checks that the string is non-empty and that what remains after stripping non-digits consists of digits
internal fun String?.isNumeric(): Boolean {
    if (isNullOrEmpty()) return false
    return digitsOnly().all { it.isDigit() }
}
