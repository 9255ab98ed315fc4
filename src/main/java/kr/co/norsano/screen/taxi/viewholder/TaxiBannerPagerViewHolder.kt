/*
 * Binds one banner page: it loads the banner's content value as an image into the page and reports
 * taps with the position given at bind time.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiBannerBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.util.GlideUtil
import kr.co.norsano.data.jackson.TaxiBannerData

class TaxiBannerPagerViewHolder(
    viewGroup: ViewGroup,
    private val itemClickListener: OnItemClickListener
): BaseViewHolder(
    TaxiBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: TaxiBannerBinding get() = super.binding as TaxiBannerBinding


    fun bindBanner(itemData: TaxiBannerData, position: Int) {
        val itemBinding = binding as TaxiBannerBinding
        // content is passed to GlideUtil as the image source, together with the holder's context.
        GlideUtil.loadImage(context, itemData.content, itemBinding.ivImage)

        itemBinding?.ivImage?.setOnSafeClickListener { itemClickListener.onItemClick(position) }
    }
}
