/*
 * Seek bar whose thumb is a CustomThumbDrawable. Each time the bar is invalidated, the thumb is
 * given the bar's max and progress, so it always draws from current values.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class CustomDonateSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    init {

        setThumb(
            CustomThumbDrawable(
                context
            )
        )
        setPadding(0, 0, 0, 0)
    }

    override fun invalidate() {
        super.invalidate()

        val thumb = thumb
        // Any other thumb, such as one set later through setThumb, is left untouched.
        if (thumb is CustomThumbDrawable) {
            thumb.setTotal(max)
            thumb.setValue(progress)
        }
    }
}
