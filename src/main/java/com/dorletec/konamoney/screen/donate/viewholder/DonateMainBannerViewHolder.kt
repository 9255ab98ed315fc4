/*
 * Shows one donation banner image with rounded corners and reports taps to the required listener
 * with the banner's position and content. bindBanner casts the item to Content and delegates.
 * bindImageAndClick can be called directly when the caller already holds a Content.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemDonateMainBannerBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.screen.donate.contract.DonateListBannerAdapterContract.OnBannerListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil

class DonateMainBannerViewHolder(
    viewGroup: ViewGroup,
    val listener: OnBannerListener,
) : BaseViewHolder(
    ItemDonateMainBannerBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    fun bindBanner(
        obj: Any,
        resourceUrl: String,
        position: Int
    ) {
        super.bind(obj, position)
        val item = obj as Content
        bindImageAndClick(position, item, resourceUrl)
    }

    fun bindImageAndClick(
        position: Int,
        item: Content,
        platformUrl: String,
    ) {
        (binding as ItemDonateMainBannerBinding).apply {
            //load image
            item.image?.let {
                // The image URL is the given base URL with the content's image url appended. When
                // there is no image nothing is loaded, but the click listener is still set.
                GlideUtil.displayImageRoundedCorners(
                    context,
                    platformUrl + it.url,
                    bannerImageView, CommonUtil.dpToPx(context, 16f)
                )
            }

            bannerImageView.setClickListener { listener.onItemClick(position, item) }
        }
    }

}
