package com.dorletec.konamoney.util

import android.widget.TextView

/**
 * Amount, point and date texts: "1,234", "1,234원", "1,234P", "yyyy/MM/dd[ HH:mm:ss]".
 */
object AmountFormatter {
    /** "1,234". */
    @JvmStatic
    fun getStringNumberFormat(value: Number?): String = MoneyDateFormatter.formatLongNumber(value?.toLong() ?: 0L)

    /** "1,234원". */
    @JvmStatic
    fun getStringNumberFormatWithCurreny(value: Number?): String = MoneyDateFormatter.formatWonLong(value?.toLong() ?: 0L)

    /** "1,234원" (a negative amount keeps its minus sign: "-1,234원"). */
    @JvmStatic
    fun formatAmount(value: Number?): String = getStringNumberFormatWithCurreny(value)

    @JvmStatic
    fun formatBalance(value: Number?): String = getStringNumberFormatWithCurreny(value)

    /** "1,234P". */
    @JvmStatic
    fun formatPoint(value: Number?): String = MoneyDateFormatter.formatPoints(value?.toLong() ?: 0L)

    /** "yyyy/MM/dd" of a compact date. */
    @JvmStatic
    fun formatDate(value: String?): String = KonaDateUtil.formatSlashDate(value)

    /** "yyyy/MM/dd HH:mm:ss" of a compact date-time. */
    @JvmStatic
    fun formatDateTime(value: String?): String = MoneyDateFormatter.formatDateTimeSecondsSlash(value.orEmpty())

    /** Shows text with its HTML markup rendered. */
    @JvmStatic
    fun setStyledText(view: TextView, text: String) = MoneyDateFormatter.setHtmlText(view, text)
}

/** The same formats under the names some screens use. */
object CurrencyDateFormatter {
    @JvmStatic
    fun getStringNumberFormatWithCurreny(value: Number?): String = AmountFormatter.getStringNumberFormatWithCurreny(value)

    @JvmStatic
    fun formatWonLong(value: Number?): String = AmountFormatter.getStringNumberFormatWithCurreny(value)
}

object MoneyFormatUtil {
    @JvmStatic
    fun getStringNumberFormatWithCurreny(value: Number?): String = AmountFormatter.getStringNumberFormatWithCurreny(value)
}

object AmountUtil {
    /** "1,234" (the unit is part of the surrounding text). */
    @JvmStatic
    fun formatAmount(value: Number?): String = AmountFormatter.getStringNumberFormat(value)
}
