/*
 * Binds one page of the main menu banner pager from the full banner list. It loads that banner's
 * image, shows a page counter and routes taps to the menu view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemMainHomeBannerBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.main.contract.MainMenuContract
import com.dorletec.konamoney.util.GlideUtil

class MainMenuBannerPagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainMenuContract.View)
    : BaseViewHolder(
    ItemMainHomeBannerBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    fun bindBanners(data: List<BannerData>, position: Int) = with(binding as ItemMainHomeBannerBinding) {
        // position must be a valid index into data; no bounds check is done here.
        val bannerData = data[position]
        GlideUtil.loadImage(context, bannerData.imageUrl, ivImage)
        val totalCount = data.size
        if(totalCount > 1) {
            layoutCount.visible()
            // The counter is 1-based, so position 2 in a list of 5 shows 3 and 5.
            tvCount.text = (position + 1).toString()
            tvCountMax.text = totalCount.toString()
        } else {
            layoutCount.gone()
        }

        if (bannerData.linkType != ContentType2.UNKNOWN) {
            root.setOnClick {
                view.actionBanner(bannerData)
            }
        } else {
            // Clearing the listener keeps a reused page from firing the previous banner's action
            // when this banner's link type is UNKNOWN.
            root.setOnClickListener(null)
        }

        layoutCount.setOnClick {
            view.startTotalBannerList()
        }

    }

}
