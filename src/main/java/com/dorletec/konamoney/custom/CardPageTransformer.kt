package com.dorletec.konamoney.custom

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Card page animation of the card-select pagers: the card in the middle is full size and the
 * cards beside it shrink (both axes) the further they are from the middle.
 */
class CardPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = min(1f, abs(centerOffset(page, position)))
        val scale = 1f - (1f - MIN_SCALE) * distance
        page.scaleX = scale
        page.scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 0.9f
    }
}
