/*
 * Internal extensions that convert between dp and px using the system density, parse HTML,
 * URL-encode and decode, format counts and fix up colour strings.
 */
package com.zenrovel.pointhome.core.utils

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.zenrovel.pointhome.core.network.Envelope
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Adds 0.5 so that a later integer cast rounds to the nearest value; for example, 10 at density
 * 2.75 gives 27.5 + 0.5 = 28.0.
 */
internal val Int.toPX: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return this * density + 0.5f
    }

internal val Float.toPX: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return this * density + 0.5f
    }

/**
 * Reverses toPX without the rounding offset, so 28 at density 2.75 gives about 10.18.
 */
internal val Int.toDP: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return this / density
    }

internal val Float.toDP: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return this / density
    }

internal val String.toHtml: Spanned
    get() = when (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        true -> Html.fromHtml(this)
        else -> Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }

internal fun String.replaceEmpty(replace: String): String {
    return if (this.isEmpty()) replace else this
}

/**
 * Any failure, such as an unsupported charset name, returns an empty string instead of throwing.
 */
internal fun String.urlEncode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8): String {
    return try {
        URLEncoder.encode(this, encodeType.value)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Malformed percent escapes also give an empty string rather than an exception.
 */
internal fun String.urlDecode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8): String {
    return try {
        URLDecoder.decode(this, encodeType.value)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Caps the shown number with a trailing plus; for example, 1500 with over 999 gives "999+".
 * Grouping separators follow the default locale.
 */
internal fun Int.toLocaleOver(over: Int): String {
    return if (this >= over) {
        "${String.format("%,d", over)}+"
    } else {
        String.format("%,d", this)
    }
}

internal val Int.toLocale: String
    get() = String.format("%,d", this)

internal val String.verifyHexColor: String
    get() {
        // Adds '#' only when none appears anywhere, so "ff0000" becomes "#ff0000".
        return if (!this.contains("#")) "#$this" else this
    }
