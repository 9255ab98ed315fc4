/*
 * Binds one row of a donation detail list, where each ViewCard item shows exactly one of a
 * subtitle, a message or an image. Because the holder is recycled, bind first hides all three
 * views and then reveals only the one that matches viewCardType. Image rows build their URL by
 * joining the constructor's resourceUrl directly to the image's relative url.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemDonateDetailBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.ViewCard
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.GlideUtil

class DonateDetailViewHolder(viewGroup: ViewGroup, private val resourceUrl : String)
    : BaseViewHolder(ItemDonateDetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // The item must be a ViewCard; any other type throws ClassCastException here.
        val viewCard = item as ViewCard
        (binding as ItemDonateDetailBinding).tvSubTitle.hideView()
        (binding as ItemDonateDetailBinding).tvSubMessage.hideView()
        (binding as ItemDonateDetailBinding).ivSubImage.hideView()
        // The three views were just hidden, so a type not listed here leaves the row showing
        // nothing.
        when (viewCard.viewCardType) {
            BannerViewType.TITLE -> {
                (binding as ItemDonateDetailBinding).tvSubTitle.showView()
                (binding as ItemDonateDetailBinding).tvSubTitle.text = viewCard.title
            }
            BannerViewType.TEXT -> {
                (binding as ItemDonateDetailBinding).tvSubMessage.showView()
                (binding as ItemDonateDetailBinding).tvSubMessage.text = viewCard.text
            }
            BannerViewType.IMAGE -> {
                (binding as ItemDonateDetailBinding).ivSubImage.showView()
                // An IMAGE card must carry a non-null image, because each !! throws otherwise. The
                // URL is plain string concatenation with no separator added, and the image's width
                // and height are passed along to the loader.
                GlideUtil.loadImage(context,  resourceUrl+viewCard.image!!.url,  (binding as ItemDonateDetailBinding).ivSubImage, viewCard.image!!.width, viewCard.image!!.height)
            }
            else -> {
            }
        }
    }
}
