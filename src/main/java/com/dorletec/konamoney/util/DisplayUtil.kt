package com.dorletec.konamoney.util

import android.content.Context

/** dp to pixels for a context's display. */
object DisplayUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = CommonUtil.dpToPx(context, dp)
}

object DimensionUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = CommonUtil.dpToPx(context, dp)
}

/** A dimension resource in whole pixels. */
object DimenUtil {
    @JvmStatic
    fun getPixelSize(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)
}
