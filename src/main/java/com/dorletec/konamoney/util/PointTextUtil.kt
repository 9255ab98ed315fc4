package com.dorletec.konamoney.util

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R

/** Texts of point history rows. */
object PointTextUtil {
    /** The reason of a minus-point charge taken from the card balance. */
    @JvmStatic
    fun getMinusPointChargeText(): String =
        KonaApplication.getContext().getString(R.string.point_history_title_minus_point)
}
