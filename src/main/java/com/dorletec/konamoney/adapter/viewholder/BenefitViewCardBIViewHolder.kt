/*
 * Shows a ViewCardList banner image sized to the screen width and loads it from a URL built by
 * joining the holder's prefix with the image's relative URL. A click forwards the item and its
 * bind-time position to the optional listener.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BenefitViewCardBiBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomBackgroundImageView
import com.dorletec.konamoney.data.jackson.item.ViewCardList
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

class BenefitViewCardBIViewHolder(viewGroup: ViewGroup, private val clickListener: ObjectPositionListener?, private val prefix: String) : BaseViewHolder(
    BenefitViewCardBiBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    companion object {
        val TAG: String = BenefitViewCardBIViewHolder::class.java.simpleName
    }

    /**
     * Reset from the current screen width on every bind, not cached across binds.
     */
    private var maxWidth = 0

    private val backgroundImageView: CustomBackgroundImageView by lazy { itemView.findViewById<CustomBackgroundImageView>(R.id.backgroundImageView)!! }


    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        val data = `object` as ViewCardList

        KonaLog.d(TAG, "setOnClickListener data : $data")
        maxWidth = CommonUtil.getScreenWidth(context)
        // Only items with an image set the view size and start a load. Everything inside this
        // block is skipped when image is null.
        data.image?.let {

            backgroundImageView.setMaxWidth(maxWidth)
            // The image's own width and height are given to the view before the load begins.
            backgroundImageView.scaleRootHeight(it.width, it.height)
            GlideUtil.loadImage(
                context,
                prefix + it.url,
                backgroundImageView.imageView,
                it.width,
                it.height
            )
        }


        // As in the other holders, the click handler is replaced on every bind and does nothing
        // beyond logging without a listener.
        itemView.setOnClickListener {
            KonaLog.d(TAG, "setOnClickListener!!!!")

            clickListener?.let {
                KonaLog.d(TAG, "setOnClickListener!!!! data : $data")
                it.onObjectPosition(data, position)
            }
        }
    }
}
