/*
 * Reads strings, colors and drawables through KonaApplication.getContext(), so every helper needs
 * the application context to be set first. Several string helpers swap placeholder tokens such as
 * "#main_color" for values from string resources or from loadMainColor(). Others relabel balance
 * text or rotate a bitmap.
 */
package com.dorletec.konamoney.ext

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import androidx.core.content.ContextCompat

/**
 * When the wallet is disabled, every case-sensitive occurrence of the incentive_balance text is
 * replaced with the point text. When it is enabled, the receiver is returned unchanged.
 */
fun String.replaceBalanceLabel(isEnabledWallet: Boolean) =
    if (!isEnabledWallet) this.replace(
        getStringRes(R.string.incentive_balance), getStringRes(R.string.point), false
    )
    else this

/** Called as `replaceBalanceLabel(text, isEnabledWallet)`. */
@JvmName("replaceBalanceLabelOf")
fun replaceBalanceLabel(text: String, isEnabledWallet: Boolean) = text.replaceBalanceLabel(isEnabledWallet)

fun Bitmap.rotateBitmap(degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree)
    // Produces a bitmap covering the whole source, with filtering on for smoother rotation. A 90
    // degree turn of a 100x50 source gives 50x100.
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

fun getDrawable(resId: Int): Drawable? =
    ContextCompat.getDrawable(KonaApplication.getContext(), resId)

/**
 * Replaces every literal occurrence of the token. applyMainColorFallback does the same with
 * loadMainColor() instead of a resource.
 */
fun String.applyOnboardingTextColor() = this.replace(
    "#home_onb_text_color", getStringRes(R.string.home_onb_text_color), false
)

fun String.applyHomeText1Color() = this.replace(
    "#home_text_1_color", getStringRes(R.string.home_text_1_color), false
)

fun String.applyHomeText2Color() = this.replace(
    "#home_text_2_color", getStringRes(R.string.home_text_2_color), false
)

fun String.applyMainColor() = this.replace(
    "#main_color", getStringRes(R.string.main_color), false
)

fun String.applyMainColorFallback() = this.replace(
    "#main_color", loadMainColor(), false
)

fun getColor2(resId: Int): Int =
    KonaApplication.getContext().getColor(resId)

fun getFormattedString(resId: Int, vararg args: Any): String {
    // Fills the args into the resource's format pattern, and uses context.getString when resources
    // is null.
    return KonaApplication.getContext().resources?.getString(resId, *args)
        ?: KonaApplication.getContext().getString(resId, *args)
}

fun getStringRes(resId: Int): String =
    KonaApplication.getContext().resources.getString(resId)

fun String.applySubColor() = this.replace(
    "#sub_color", getStringRes(R.string.sub_color), false
)

/** The string resource this id names. */
fun Int.toResString(): String = getStringRes(this)

/** The string resource this id names (R.string.x.getStringRes()). */
@JvmName("getStringResOf")
fun Int.getStringRes(): String = getStringRes(this)

val Int.stringRes: String
    /**
     * The getter is renamed so it does not clash on the JVM with the top-level
     * getStringRes(resId).
     */
    @JvmName("getStringResProperty")
    get() = getStringRes(this)

fun getDrawableRes(resId: Int): android.graphics.drawable.Drawable? = getDrawable(resId)

fun getColorRes(resId: Int): Int = getColor2(resId)

/** The simple class name of the screen a component names. */
fun getScreenName(componentName: android.content.ComponentName?): String =
    componentName?.className?.substringAfterLast('.') ?: ""
