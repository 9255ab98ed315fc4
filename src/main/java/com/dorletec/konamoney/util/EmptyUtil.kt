package com.dorletec.konamoney.util

/** Null / empty checks and phone formatting for the merchant detail screens. */
object EmptyUtil {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun formatPhoneWithDashes(phone: String?): String = MoneyDateFormatter.formatPhoneWithDashes(phone.orEmpty())
}

object StringUtil {
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
