/*
 * Receives the loaded tooltip bitmap and sets the tooltip's end margin, scaled to the ad item
 * width. It then shows the bitmap on the interaction view.
 */
package com.dorletec.konamoney.screen.da.custom

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.binding.DaBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorletec.konamoney.ext.dpToPxInt

/** tooltip image load target */
internal class CustomDAViewTooltipTarget(
    private val binding: DaBinding,
    private val customDAView: CustomDAView,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        with(binding.ivIterationTooltip) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // getDaItemSize must be non-null here, or !! throws; only its second component is
                // used.
                val (_, aspectRatioWidth) = customDAView.manager.getDaItemSize()!!
                // Bitmaps no wider than the item keep the full 44dp margin, and wider ones shrink
                // it in proportion. For example, 132 px with width 300 and a 600-wide bitmap gives
                // 66.
                marginEnd = if (aspectRatioWidth >= resource.width) {
                    44.dpToPxInt()
                } else {
                    (44.dpToPxInt().toFloat() * aspectRatioWidth / resource.width).toInt()
                }
                layoutParams = this
            }
        }

        customDAView.binding.ivInteraction.setCustomImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // EMPTY
    }
}
