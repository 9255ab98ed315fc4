/*
 * Draws one row of the full banner list from either a Content or a BannerData item. It loads the
 * item's image and turns a tap on that image into an OnBannerSelectListener call. Items of any
 * other type get only their padding.
 */
package com.dorletec.konamoney.screen.banner.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemTotalBannerBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.banner.contract.TotalBannerListContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil

class TotalBannerListViewHolder(parent: ViewGroup, private val bannerSelectListener: TotalBannerListContract.OnBannerSelectListener) : BaseViewHolder(
    ItemTotalBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val binding = this.binding as ItemTotalBannerBinding

        // The first row gets 16 dp above and below, and the others only below. This way rows are
        // 16 dp apart and the list also opens with a 16 dp gap.
        if (position == 0) {
            binding.layout.setPadding(0, CommonUtil.dpToPx(this.context, 16f), 0, CommonUtil.dpToPx(this.context, 16f))
        } else {
            binding.layout.setPadding(0, 0, 0, CommonUtil.dpToPx(this.context, 16f))
        }

        when (data) {
            is Content  -> {
                // Passes every link, version and splash field of the Content item, so the listener
                // has what it needs to open the banner's target.
                binding.ivBanner.setSafeClickListener {
                    bannerSelectListener.onBannerSelectListener(
                        data.linkType,
                        data.linkData,
                        data.linkImage,
                        data.minVersionCode,
                        data.splashImage,
                        data.splashTime
                    )
                }

                GlideUtil.loadImage(this.context, data.image?.url, binding.ivBanner)
            }

            is BannerData -> {
                // Only linkType and linkData come from BannerData. null and -1 fill the remaining
                // arguments, the same values the contract's listener must handle.
                binding.ivBanner.setSafeClickListener {
                    bannerSelectListener.onBannerSelectListener(
                        data.linkType,
                        data.linkData,
                        null,
                        -1,
                        null,
                        -1
                    )
                }

                GlideUtil.loadImage(this.context, data.imageUrl, binding.ivBanner)
            }
        }
    }
}
