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
