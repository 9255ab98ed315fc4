/*
 * Builds Korean won display strings from numbers and numeric strings. Digits are grouped with a
 * Korean-locale NumberFormat, and Double or Float values are rounded away from zero at the third
 * fraction digit. The results are wrapped in the krw_01 or common_tth_won string template, or
 * turned into 4-digit Korean unit text (조/억/만/천), with or without spaces between groups. Values
 * equal to NumericConstants.DOUBLE_MINUS_1 count as unset and show as zero in the signed
 * formatters. The templates are read through getStringRes, so the application context must already
 * be available.
 */
package com.dorletec.konamoney.ext

import com.dorletec.konamoney.R
import constant.NumericConstants
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.floor

/**
 * WON 포맷팅
 */
fun Number.formatWon(): String {
    // Zero and positive values fill krw_01 with grouped digits. Negative values go to
    // formatNegativeWon, which formats the absolute value after "- ", so -1500 gives "- " plus the
    // formatWon result for 1500.0.
    return if (this.toDouble() >= 0) {
        String.format(getStringRes(R.string.krw_01), this.formatNumber())
    } else {
        this.formatNegativeWon()
    }
}

fun String.formatWonString(): String {
    return this.toDouble().formatWon()
}

/**
 * WON 포맷팅 with -,+ 부호
 */
fun Number.formatNegativeWon(): String {
    // A value equal to DOUBLE_MINUS_1 renders as 0.formatWon(). Every other value, positive ones
    // included, gets "- " before its absolute amount.
    return (if (!this.isUnsetValue()) this else null)?.let {
        return "- ${it.toDouble().absoluteValue.formatWon()}"
    } ?: return 0.formatWon()
}

fun Number.formatPositiveWon(): String {
    // Works like formatNegativeWon but with a "+ " prefix.
    return (if (!this.isUnsetValue()) this else null)?.let {
        return "+ ${it.toDouble().absoluteValue.formatWon()}"
    } ?: return 0.formatWon()
}

/**
 * WON 한국어 단위 포맷팅
 */
fun Number.formatWonKoreanUnits(): String {
    return String.format(getStringRes(R.string.krw_01), this.toKoreanUnits())
}

fun String.formatWonKoreanUnitsString(): String {
    // toLong throws NumberFormatException for decimal or non-numeric text.
    return this.toLong().formatWonKoreanUnits()
}

/** Called as `formatWonKoreanUnitsString(amount)`. */
@JvmName("formatWonKoreanUnitsStringOf")
fun formatWonKoreanUnitsString(amount: String): String = amount.formatWonKoreanUnitsString()

/** Called as `formatWon(amount)`. */
@JvmName("formatWonOf")
fun formatWon(amount: Number): String = amount.formatWon()

/**
 * 4자리씩 끊어 조/억/만/천 단위를 붙여 표시
 */
fun Number.toKoreanUnits(): String {
    var n = this.toLong()
    // Units are taken from the end of the list, so the lowest 4-digit group gets 천, then 만, 억 and
    // 조 in turn. Groups above 조 get no unit and are dropped.
    val units = mutableListOf("조", "억", "만", "천")

    if (n == 0L) return "0"
    // Values under 1000, every negative value included, come back as plain ungrouped digits.
    if (n < 1000L) return n.toString()

    var result = ""
    var isFirst = true
    val divider = 10000L
    while (n > 0) {
        val concatCount = n % divider
        val unit = units.removeLastOrNull()
        if (unit != null) {
            if(isFirst) {
                isFirst = false

                // Only the lowest group is split at 1000, so 5678 becomes "678" and then "5천678",
                // while 5000 becomes "5천".
                val remainder = concatCount % 1000L
                if(remainder > 0) {
                    result = "${remainder.formatNumber()}"
                }

                val quotient = concatCount / 1000L
                if(quotient > 0) {
                    result = "${quotient.formatNumber()}$unit$result"
                }
            } else {
                // Zero groups are skipped, so 100,005,000 gives "1억5천" and 12,345,678 gives
                // "1,234만5천678".
                if(concatCount > 0) {
                    result = "${concatCount.formatNumber()}$unit$result"
                }
            }
        }
        // Moves on to the next 4-digit group.
        n = floor((n / divider).toDouble()).toLong()
    }
    return result
}

/**
 * WON 만 단위 처리된 포맷팅
 */
fun Number.formatTenThousandWon(): String {
    // Positive values are divided by 10,000 and shown with up to three fraction digits rounded up,
    // so 12,345 gives "1.235" in common_tth_won. Zero and negative values fall back to formatWon.
    return if (this.toDouble() > 0 && this.toDouble() / 10000 > 0) {
        String.format(
            getStringRes(R.string.common_tth_won), (this.toDouble() / 10000).formatNumberRoundUp()
        )
    } else this.formatWon()
}

/**
 * 해당 숫자 콤마 포맷팅.
 */
fun Number.formatNumber(): String {
    // Double and Float round away from zero at the third fraction digit (1.2341 gives "1.235").
    // Integer types only get grouping (1234567 gives "1,234,567").
    return if (this is Double || this is Float) {
        this.formatNumberRoundUp()
    } else NumberFormat.getNumberInstance(Locale.KOREA).format(this)
}

/**
 * 특수 숫자. -를 포함하고 아닐시 0으로 설정
 */
fun Number.formatSignedNumber(): String {
    // Same sentinel rule as formatNegativeWon, but with "-" and no space, and without the won
    // template.
    return (if (!this.isUnsetValue()) this else null)?.let {
        return "-${it.toDouble().absoluteValue.formatNumber()}"
    } ?: return 0.formatNumber()
}

/**
 * 숫자 올림 처리 포맷팅. 소수점 올림.
 */
fun Number.formatNumberRoundUp(): String {
    val format = NumberFormat.getNumberInstance(Locale.KOREA)
    // RoundingMode.UP rounds away from zero, so -1.2341 gives "-1.235".
    format.roundingMode = RoundingMode.UP
    return format.format(this)
}

fun Number.formatWonSpacedUnits(): String {
    return String.format(getStringRes(R.string.krw_01), this.toSpacedKoreanUnits())
}

fun String.formatWonSpacedUnitsString(): String {
    return this.toLong().formatWonSpacedUnits()
}

/** Called as `formatWonSpacedUnits(amount)`. */
@JvmName("formatWonSpacedUnitsOf")
fun formatWonSpacedUnits(amount: Number): String = amount.formatWonSpacedUnits()

/** Called as `formatWonSpacedUnitsString(amount)`. */
@JvmName("formatWonSpacedUnitsStringOf")
fun formatWonSpacedUnitsString(amount: String): String = amount.formatWonSpacedUnitsString()

/**
 * 4자리씩 끊어 조/억/만 단위를 붙이고 단위 사이를 공백으로 구분해 표시
 */
fun Number.toSpacedKoreanUnits(): String {
    var n = this.toLong()
    val units = mutableListOf("조", "억", "만", "천")

    if (n == 0L) return "0"
    // Values under 10,000 that are not whole thousands return grouped digits, so 1234 gives
    // "1,234". Values like 3000 go through the loop and give "3천".
    if(n < 10000L && n % 1000 > 0) return n.formatNumber()

    var result = ""
    var isFirst = true
    val divider = 10000L
    while (n > 0) {
        val concatCount = n % divider
        val unit = units.removeLastOrNull()
        if (unit != null) {
            if(isFirst) {
                isFirst = false

                var target = concatCount

                // The lowest group keeps all four digits unless it is whole thousands: 5678 gives
                // "5,678" and 5000 gives "5천".
                val remainder = target % 1000L
                if(remainder > 0) {
                    result = "${target.formatNumber()}"
                } else if(target > 0) {
                    target /= 1000L
                    if(target > 0) {
                        result = "${target.formatNumber()}$unit"
                    }
                }
            } else {
                if(concatCount > 0) {
                    // A higher group is joined to the lower text with one space, with no trailing
                    // space when the lower text is empty. So 12,345,678 gives "1,234만 5,678" and
                    // 12,000,000 gives "1,200만".
                    result = if(result.isEmpty()) {
                        "${concatCount.formatNumber()}$unit"
                    } else {
                        "${concatCount.formatNumber()}$unit $result"
                    }
                }
            }
        }
        n = floor((n / divider).toDouble()).toLong()
    }
    return result
}


fun Number.isUnsetValue(): Boolean {
    // Compares with exact double equality for any Number type.
    return this.toDouble() == NumericConstants.DOUBLE_MINUS_1
}

fun isUnsetString(stringNumber: String?): Boolean {
    // Null or non-numeric text gives false.
    return stringNumber?.toDoubleOrNull()?.let {
        return it == NumericConstants.DOUBLE_MINUS_1
    } ?: false
}
