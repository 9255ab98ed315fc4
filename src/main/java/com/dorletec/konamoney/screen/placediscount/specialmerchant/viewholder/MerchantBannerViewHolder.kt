/*
 * Binds one BannerData to a banner row and loads its image through GlideUtil. The row shows a
 * one-based "current / total" counter taken from the adapter when the adapter holds more than one
 * banner. Tapping the counter opens the full banner list, and tapping the row opens that banner's
 * link.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantBannerAdapter
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import app.binding.MerchantBannerBinding

/**
 * Keeps the adapter so that each bind and click reads its current itemCount and items.
 */
class MerchantBannerViewHolder(viewGroup: ViewGroup, private val merchantBannerAdapter: MerchantBannerAdapter) :
    BaseViewHolder(
        MerchantBannerBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
    companion object {
        val TAG: String = MerchantBannerViewHolder::class.java.simpleName
    }

    override fun onBind(`object`: Any, position: Int) {
        super.onBind(`object`, position)

        // Throws ClassCastException if the adapter binds anything other than a BannerData.
        val data = `object` as BannerData

        // The last argument is 1dp converted to pixels for the device's density.
        GlideUtil.displayImageRounded(
            context,
            data.imageUrl,
            (binding as MerchantBannerBinding).ivBanner,
            CommonUtil.dpToPx(context, 1f)
        )

        // A single banner hides the counter. Otherwise position 0 of 3 shows "1" and "3".
        val count = merchantBannerAdapter.itemCount
        (binding as MerchantBannerBinding).layoutCount.visibility = if (count > 1) View.VISIBLE else View.GONE
        (binding as MerchantBannerBinding).tvCount.text = (position + 1).toString()
        (binding as MerchantBannerBinding).tvCountMax.text = count.toString()
        (binding as MerchantBannerBinding).layoutCount.setOnClickListener {
            // Requires the view's context to be an Activity, or the cast throws on click.
            val activity = context as Activity
            val bannerList = ArrayList<BannerData>()
            // Reads the adapter's items when the counter is clicked, not when the row is bound,
            // and puts them in a new ArrayList.
            bannerList.addAll(merchantBannerAdapter.items)
            ActivityUtil.openBannerListForDda(activity, bannerList)
        }

        // Captures this row's data. Each rebind replaces the listener, so a recycled row opens its
        // new banner.
        itemView.setOnClick {
            ActivityUtil.openLinkWithImage(context as Activity, data.linkType, data.linkData, null)
        }
    }
}
