package kr.co.norsano.ext

import android.content.Context
import androidx.annotation.StringRes

/** Object-style access (FormatUtils.x(...)) to the taxi format helpers of FormatUtils.kt. */
object FormatUtils {
    /** The text when it is not blank, else the fallback, else "". */
    fun orDefault(value: String?, fallback: String? = null): String = value.orDefault(fallback)

    /** Seconds as "M분S초", or "M분" when there are no remaining seconds. */
    fun formatMinutes(value: Int): String = kr.co.norsano.ext.formatMinutes(value)

    /** The value when it is zero or more, else the default (also for null). */
    fun pickNonNegativeInt(value: Int?, default: Int): Int = if (value != null && value >= 0) value else default

    /** The date text re-formatted; the text unchanged when it does not parse. */
    fun convertDateFormat(date: String, originalFormat: String, convertFormat: String): String =
        date.convertDateFormat(originalFormat, convertFormat)
}

/** Object-style access to the network check of NetworkUtils2.kt. */
object NetworkUtils2 {
    fun isNetworkConnected(context: Context?): Boolean = kr.co.norsano.ext.isNetworkConnected(context)
}

/** Object-style access to the string helpers of ResourceUtils.kt. */
object ResourceUtils {
    /** The app string, or "" when it cannot be read. */
    fun getStringOrEmpty(@StringRes resId: Int): String = kr.co.norsano.ext.getStringOrEmpty(resId)

    fun getString(@StringRes resId: Int): String = kr.co.norsano.ext.getStringOrEmpty(resId)
}
