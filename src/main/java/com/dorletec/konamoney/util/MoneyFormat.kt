package com.dorletec.konamoney.util

import com.dorletec.konamoney.enums.DiscountValueType
import com.dorletec.konamoney.ext.daysBetween

/*
 * Kotlin forms (extension and plain call) of the number, money, phone and date formats of
 * MoneyDateFormatter. A null number counts as 0.
 */

private fun Number?.asLong(): Long = this?.toLong() ?: 0L

// ----------------------------------------------------------------------------- money and numbers

/** "1,234원". */
fun Number?.formatWonLong(): String = MoneyDateFormatter.formatWonLong(asLong())

@JvmName("formatWonLongOf")
fun formatWonLong(value: Number?): String = value.formatWonLong()

fun Number?.formatWonInt(): String = MoneyDateFormatter.formatWonLong(asLong())

@JvmName("formatWonIntOf")
fun formatWonInt(value: Number?): String = value.formatWonInt()

/** "1,234원" from the digits of a string ("0원" when empty). */
fun Any?.formatWonString(): String = MoneyDateFormatter.formatWonString(this?.toString() ?: "")

@JvmName("formatWonStringOf")
fun formatWonString(value: Any?): String = value.formatWonString()

/** "1,234" without a unit. */
fun Number?.formatLongNumber(): String = MoneyDateFormatter.formatLongNumber(asLong())

@JvmName("formatLongNumberOf")
fun formatLongNumber(value: Number?): String = value.formatLongNumber()

fun Number?.formatIntNumber(): String = MoneyDateFormatter.formatLongNumber(asLong())

@JvmName("formatIntNumberOf")
fun formatIntNumber(value: Number?): String = value.formatIntNumber()

/** "1,234P". */
fun Number?.formatPoints(): String = MoneyDateFormatter.formatPoints(asLong())

@JvmName("formatPointsOf")
fun formatPoints(value: Number?): String = value.formatPoints()

/** "1,234원" of a possibly fractional amount, rounded. */
fun formatWonAmount(value: Number?): String = MoneyDateFormatter.formatWonAmount(value?.toDouble() ?: 0.0)

/** The amount in units of 10,000 won (만원). */
fun formatWonManUnit(value: Double): String = MoneyDateFormatter.formatWonManUnit(value)

fun formatWonManUnitLong(value: Long): String = MoneyDateFormatter.formatWonManUnitLong(value)

/** "1,234원". */
fun Number?.formatWon(): String = MoneyDateFormatter.formatWonLong(asLong())

fun Number?.toWon(): String = MoneyDateFormatter.formatWonLong(asLong())

val Number?.money: String
    get() = MoneyDateFormatter.formatWonLong(asLong())

/** "1,234" of a number string; the text itself when it is not a number. */
fun String?.formatAmountString(): String {
    val number = this?.trim()?.toLongOrNull() ?: return this.orEmpty()
    return MoneyDateFormatter.formatLongNumber(number)
}

/** "1,234" without a unit. */
fun Number?.formatAmount(): String = MoneyDateFormatter.formatLongNumber(asLong())

/** "1,234" without a unit (the won sign follows in the text). */
fun Number?.priceSplit(): String = MoneyDateFormatter.formatLongNumber(asLong())

/** A discount as shown on a coupon: "10%" for a rate, "1,000원" for an amount. */
fun formatDiscount(type: DiscountValueType?, value: Number?): String =
    MoneyDateFormatter.formatDiscountValue(type, value?.toDouble() ?: 0.0)

// ----------------------------------------------------------------------------- phone numbers

fun String?.formatPhoneWithDashes(): String = MoneyDateFormatter.formatPhoneWithDashes(this.orEmpty())

@JvmName("formatPhoneWithDashesOf")
fun formatPhoneWithDashes(value: String?): String = value.formatPhoneWithDashes()

fun String?.formatPhoneNumber(): String = MoneyDateFormatter.formatPhoneNumber(this.orEmpty())

fun formatPhoneDashShort(value: String?): String = MoneyDateFormatter.formatPhoneDashShort(value.orEmpty())

fun String?.formatMaskedPhone(): String = MoneyDateFormatter.formatMaskedPhone(this.orEmpty())

// ----------------------------------------------------------------------------- masking and text

/** The name with its middle hidden (see MaskingUtil.maskName). */
fun String?.maskName(): String = MaskingUtil.maskName(this)

/** Every character hidden (see MaskingUtil.maskAll). */
fun String?.maskAll(): String = MaskingUtil.maskAll(this.orEmpty())

/** Length in bytes as KSC5601 (EUC-KR) counts it: a Hangul syllable is two. */
fun String?.byteLengthKsc(): Int = MoneyDateFormatter.byteLengthKsc(this.orEmpty())

fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

fun String?.isEmptyText(): Boolean = this.isNullOrBlank()

/** The first length characters (the whole text when shorter). */
fun getCutString(value: String?, length: Int): String = value.orEmpty().take(length)

// ----------------------------------------------------------------------------- dates

/** "yyyy/MM/dd HH:mm:ss" of a "yyyyMMddHHmmss" value. */
fun String?.formatDateTimeSecondsSlash(): String = MoneyDateFormatter.formatDateTimeSecondsSlash(this.orEmpty())

/** "yyyy/MM/dd HH:mm" of a compact date-time. */
fun String?.formatCompactDateTimeSlash(): String = MoneyDateFormatter.formatCompactDateTimeSlash(this.orEmpty())

/** "yyyy-MM-dd" of a "yyyyMMdd" value. */
fun String?.formatDashDate(): String = MoneyDateFormatter.formatDashDate(this.orEmpty())

/** Whole days since the date the receiver names (negative while it is still ahead). */
fun String?.daysSince(): Long = daysBetween(this, KonaDateUtil.getToday(), null, "yyyyMMdd")
