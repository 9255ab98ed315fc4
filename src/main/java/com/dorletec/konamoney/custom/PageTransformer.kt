package com.dorletec.konamoney.custom

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Card carousel of a padded ViewPager (side cards peek in): the card in the middle is full height
 * and the cards beside it are drawn lower, scaling smoothly while swiping.
 */
class PageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = min(1f, abs(centerOffset(page, position)))
        page.scaleY = 1f - (1f - MIN_SCALE) * distance
    }

    companion object {
        private const val MIN_SCALE = 0.9f
    }
}

/**
 * The page's distance from the middle of a padded ViewPager, in pages: ViewPager measures
 * position from the left padding, so the offset of the padding is taken off.
 */
internal fun centerOffset(page: View, position: Float): Float {
    val pager = page.parent as? ViewPager ?: return position
    val width = pager.measuredWidth - pager.paddingLeft - pager.paddingRight
    if (width <= 0) return position
    return position - pager.paddingLeft.toFloat() / width
}
