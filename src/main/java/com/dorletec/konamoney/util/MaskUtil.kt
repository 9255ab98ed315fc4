package com.dorletec.konamoney.util

/** Masking of personal data for display. */
object MaskUtil {
    @JvmStatic
    fun maskName(name: String?): String = MaskingUtil.maskName(name)
}
