package com.dorletec.konawalk.presentation.util.stringstyle

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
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
