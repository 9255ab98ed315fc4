package com.dorletec.konamoney.ext

import android.content.res.Resources
import math.MathUtil

/**
 * dp to px float
 */
fun Number.dpToPxFloat(): Float {
    return this.dpToPx().toFloat()
}

/**
 * dp to px int
 */
fun Number.dpToPxInt(): Int {
    // Truncates toward zero: 10dp at density 2.75 is 27.5 and becomes 27. dpToPxRounded rounds
    // instead.
    return this.dpToPx().toInt()
}

/** Called as `dpToPxInt(dp)`: the same truncated pixel value. */
@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Number): Int = dp.dpToPxInt()

/**
 * dp to px
 */
fun Number.dpToPx(): Number {
    // Reads the system resources' metrics, not the app's own resources.
    return this.toFloat() * Resources.getSystem().displayMetrics.density
}

/**
 * dp to px rounded int
 */
fun Number.dpToPxRounded(): Int {
    return MathUtil.roundToInt(this.dpToPx().toFloat())
}

/** Called as `dpToPxRounded(dp)`. */
@JvmName("dpToPxRoundedOf")
fun dpToPxRounded(dp: Number): Int = dp.dpToPxRounded()

/** Called as `dpToPxFloat(dp)`. */
@JvmName("dpToPxFloatOf")
fun dpToPxFloat(dp: Number): Float = dp.dpToPxFloat()

/**
 * px to dp
 */
fun Number.pxToDp(): Number {
    return this.toFloat() / Resources.getSystem().displayMetrics.density
}

/**
 * px to dp int
 */
fun Number.pxToDpInt(): Int {
    return this.pxToDp().toInt()
}

fun screenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}
