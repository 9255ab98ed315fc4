package com.dorletec.konamoney.ext

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils

/** Sets the formatted text for the TextView. */
fun AppCompatTextView.setFormattedText(@StringRes resId: Int, vararg formatArgs: Any?) {
    // A null argument is formatted as the text "null" by %s.
    text = String.format(context.getString(resId), *formatArgs)
}

fun TextView.setTextColorAlpha(alpha: Float) {
    // Alpha runs from 0 to 1 and is scaled to 0..255 with truncation: 0.5 gives 127.
    this.setTextColor(ColorUtils.setAlphaComponent(currentTextColor, (alpha * 255).toInt()))
}

fun TextView.setGradientTextColor(colors: Array<Int>) {
    // An empty array leaves the text color unchanged.
    if (colors.isEmpty()) return
    setTextColor(colors[0])
    // A single color is drawn as a plain text color without a gradient.
    if (colors.size == 1) {
        paint.shader = null
        return
    }
    // The gradient spans the text width measured now. CLAMP holds the end colors past that width,
    // for example after the text changes.
    paint.shader = LinearGradient(
        0f,
        0f,
        paint.measureText(this.text.toString()),
        0f,
        colors.toIntArray(),
        null,
        Shader.TileMode.CLAMP
    )
}

fun AppCompatTextView.setTextAppearanceCompat(resId: Int) = this.setTextAppearance(resId)

/** Sets the text to be displayed as HTML. */
fun TextView.setHtmlText(htmlString: String) {
    this.text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlString)
    } else {
        // Legacy mode keeps the paragraph spacing of the single-argument call used before API 24.
        Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
    }
}

/** Sets a text that the caller has already formatted; its markup (bold, colour) is applied. */
fun TextView.setFormattedText(formattedText: String) = setHtmlText(formattedText)

/** Same as [TextView.setFormattedText], for callers that pass the view as an argument. */
@JvmName("setFormattedTextOf")
fun setFormattedText(textView: TextView, formattedText: String) = textView.setFormattedText(formattedText)

/**
 * Sets formatted HTML text to the TextView.
 *
 * @param format The format string.
 * @param args The arguments to be formatted into the string.
 */
fun TextView.setFormattedHtml(format: String, vararg args: Any) {
    // Arguments are formatted before parsing, so any markup inside them is parsed as HTML too.
    text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        Html.fromHtml(String.format(format, *args))
    } else {
        Html.fromHtml(String.format(format, *args), Html.FROM_HTML_MODE_LEGACY)
    }
}

/** Sets the text to be displayed using a formatted HTML string resource. */
fun AppCompatTextView.setFormattedHtmlFromResource(@StringRes resId: Int, vararg formatArgs: Any?) {
    text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        Html.fromHtml(String.format(context.getString(resId), *formatArgs))
    } else {
        Html.fromHtml(String.format(context.getString(resId), *formatArgs), Html.FROM_HTML_MODE_LEGACY)
    }
}

/** Sets the text to be displayed as HTML. */
fun AppCompatTextView.setHtmlTextSimple(htmlString: String) {
    text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlString)
    } else {
        Html.fromHtml(htmlString)
    }
}

fun AppCompatTextView.setFormattedHtmlText(format: String, vararg formatArgs: Any?) {
    text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        @Suppress("DEPRECATION")
        Html.fromHtml(String.format(format, *formatArgs))
    } else {
        Html.fromHtml(String.format(format, *formatArgs), Html.FROM_HTML_MODE_LEGACY)
    }
}

/** Sets a strikethrough effect on the TextView's text. */
fun AppCompatTextView.setStrikeThrough() {
    // OR keeps the paint flags already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
