/*
 * Shows one stamp image in an image slider together with a "position of count" indicator. The
 * secondary constructor stores the image, the position and the count in the fragment arguments,
 * and the three getters read them back from there on each access. onViewCreated then loads the
 * image URL with GlideUtil, fills the indicator text and hides the indicator when there is at most
 * one image.
 */
package com.dorletec.konamoney.screen.stamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.StampImageFile
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.StampImageSliderBinding

class StampImageFragment() : BaseFragment<StampImageSliderBinding>() {

    constructor(image: StampImageFile, position: Int, count: Int) : this() {
        // Kept in the arguments, so a fragment that the system recreates shows the same image.
        arguments = Bundle().apply {
            putSerializable("image", image)
            putInt("position", position)
            putInt("count", count)
        }
    }

    /**
     * requireArguments() throws if the fragment has no arguments, and the !! throws if the "image"
     * entry is missing.
     */
    val image: StampImageFile get() = requireArguments().getSerializableCompat("image", StampImageFile::class.java)!!
    val position: Int get() = requireArguments().getInt("position")
    val count: Int get() = requireArguments().getInt("count")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StampImageSliderBinding = StampImageSliderBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            GlideUtil.displayImage(context, image.fileUrl, ivSlider)
            // The position is zero-based, so position 0 of count 3 is shown as 1 and 3 in the
            // formatted indicator string.
            MoneyDateFormatter.setHtmlText(
                tvCount,
                getString(R.string.stamp_detail_image_slider_indicator),
                position + 1,
                count
            )
            layoutIndicator.run {
                // With a single image, or a count of zero, the indicator is hidden; a count of 2
                // or more shows it.
                if (count == 0 || count == 1) {
                    gone()
                } else {
                    visible()
                }
            }
        }
    }
}
