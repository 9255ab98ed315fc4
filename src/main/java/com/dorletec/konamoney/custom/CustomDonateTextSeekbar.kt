/*
 * Seek bar with a CustomThumbTextDrawable thumb. The thumb gets max, progress and a dimmed flag
 * taken from endDonation, either on every invalidate or through updateThumb.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class CustomDonateTextSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    /**
     * This flag is read only when the thumb is refreshed, so a change shows after the next
     * invalidate or updateThumb call.
     */
    var endDonation = false

    init {

        setThumb(
            CustomThumbTextDrawable(
                context
            )
        )
        setPadding(0, 0, 0, 0)
    }

    /**
     * This uses the passed progress and max rather than the bar's own, so the thumb can show
     * values the bar does not hold yet.
     */
    fun updateThumb(progress: Int, max: Int) {
        val thumb = thumb
        if (thumb is CustomThumbTextDrawable) {
            thumb.setTotal(max)
            thumb.setValue(progress)
            thumb.setDimmed(endDonation)
        }
    }

    override fun invalidate() {
        super.invalidate()
        val thumb = thumb
        if (thumb is CustomThumbTextDrawable) {
            thumb.setTotal(max)
            thumb.setValue(progress)
            thumb.setDimmed(endDonation)
        }
    }
}
