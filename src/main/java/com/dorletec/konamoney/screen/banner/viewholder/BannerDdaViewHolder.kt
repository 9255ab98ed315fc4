/*
 * Draws one BannerData banner image and routes taps both to the item click listener and to link
 * opening through ActivityUtil.
 */
package com.dorletec.konamoney.screen.banner.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemBannerListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil

class BannerDdaViewHolder(parent: ViewGroup, private val listener: OnItemClickListener) : BaseViewHolder(
    ItemBannerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * Each bind sets the listeners again, so a tap reports the position from the latest bind.
     */
    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val item = data as BannerData
        val binding = this.binding as ItemBannerListBinding

        // 배너 이미지 표시
        GlideUtil.displayImage(this.context, item.imageUrl, binding.ivBannerImage)

        // 빈공간 터치
        binding.root.setOnClickListener {
            listener.onItemClick(position)
        }

        // 배너 타입 처리
        this.itemView.setOnClickListener {
            listener.onItemClick(position)
            val linkType = item.linkType
            // Casts the context to Activity, so the holder needs a parent whose context is an
            // Activity. No link image is passed for these banners.
            ActivityUtil.openLinkWithImage(this.context as Activity, linkType, item.linkData, null)
        }
    }
}
