package com.dorletec.konamoney.custom

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorletec.konamoney.R

/**
 * The percentage thumb of a donation bar; once the donation has ended it is drawn dimmed (grey).
 */
class CustomThumbTextDrawable(context: Context) : CustomThumbDrawable(context) {

    private val activeColor = ContextCompat.getColor(context, R.color.c_000000)
    private val dimmedColor = ContextCompat.getColor(context, R.color.c_cccccc)

    fun setDimmed(dimmed: Boolean) {
        circlePaint.color = if (dimmed) dimmedColor else activeColor
        invalidateSelf()
    }
}
