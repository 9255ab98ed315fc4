package com.dorletec.konawalk.presentation.util.stringstyle

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * The text with the characters from start (inclusive) to end (exclusive) set in bold. The range is
 * clipped to the text, so a range past its end styles up to the last character.
 */
fun String.applyStyle(start: Int, end: Int): CharSequence {
    val from = start.coerceIn(0, length)
    val to = end.coerceIn(from, length)
    return SpannableString(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The text with the characters from start (inclusive) to end (exclusive) in the colour given (a
 * colour int); the range is clipped to the text like applyStyle.
 */
fun String.applyColorRange(color: Int, start: Int, end: Int): CharSequence {
    val from = start.coerceIn(0, length)
    val to = end.coerceIn(from, length)
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The format filled with value, with the value's text in the colour given. When the value does not
 * appear in the result, the text is returned uncoloured.
 */
fun colorText(color: Int, format: String, value: String): CharSequence {
    val text = String.format(format, value)
    val start = text.indexOf(value)
    return if (start < 0) text else text.applyColorRange(color, start, start + value.length)
}

/** The text with the characters from start to end highlighted (bold). */
fun highlightText(text: String, start: Int, end: Int): CharSequence = text.applyStyle(start, end)

/** Java-friendly access to the styles above. */
object StringStyleUtil {
    @JvmStatic
    fun applyStyle(text: String, start: Int, end: Int): CharSequence = text.applyStyle(start, end)
}
