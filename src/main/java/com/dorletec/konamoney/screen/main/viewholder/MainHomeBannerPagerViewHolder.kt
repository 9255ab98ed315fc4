/*
 * Binds one banner page from the whole banner list. It loads the banner image, shows a "current /
 * total" counter and a move-first button only when there is more than one banner, and sends clicks
 * to MainHomeBannerPagerAdapter.OnBannerListener.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemMainHomeBannerBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.adapter.MainHomeBannerPagerAdapter
import com.dorletec.konamoney.util.GlideUtil

@SuppressLint("SetTextI18n")
class MainHomeBannerPagerViewHolder(
    viewGroup: ViewGroup,
    val onBannerListener: MainHomeBannerPagerAdapter.OnBannerListener
) : BaseViewHolder(ItemMainHomeBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * position must be a valid index of data. The whole list is passed so the total count can be
     * shown.
     */
    fun onBind(data: List<BannerData>, position: Int) {
        with (binding as ItemMainHomeBannerBinding) {
            val bannerData = data[position]

            GlideUtil.loadImage(context, bannerData.imageUrl, ivImage)

            // With three banners at position 0, the counter reads 1 and 3. With one banner, the
            // counter and move-first button are hidden.
            if (data.size > 1) {
                layoutCount.show()
                tvCount.text = "${(position + 1)}"
                tvCountMax.text = "${data.size}"
                btnMoveFirst.show()
            } else {
                layoutCount.hide()
                btnMoveFirst.hide()
            }

            // Only banners with a known link type can be clicked.
            if (bannerData.linkType != ContentType2.UNKNOWN) {
                root.setOnClick {
                    onBannerListener.onBanner(bannerData)
                }
            } else {
                // Clears any click listener set by an earlier onBind on this holder.
                root.setOnClickListener(null)
            }

            layoutCount.setOnClick {
                onBannerListener.onTotalBannerActivity()
            }

            btnMoveFirst.setOnClick {
                // Passes the position captured when this page was bound.
                onBannerListener.onFirstBanner(position)
            }
        }
    }
}
