/*
 * Draws one banner row for BannerListAdapter as either a promotion or a content banner. The choice
 * rests on a flag stored before the shared drawing code runs. For content banners, the view case
 * picks a design ratio, and the image height is scaled to the screen width. A tap on a promotion
 * only reports its position, while a tap on a content banner opens its link.
 */
package com.dorletec.konamoney.screen.banner.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemBannerListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil

class BannerViewHolder(parent: ViewGroup, private val listener: OnItemClickListener) : BaseViewHolder(
    ItemBannerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * bind sets this on every call and bindContent reads it, so calling bindContent directly
     * reuses the flag from the previous bind.
     */
    private var isPromotion: Boolean = false

    fun bind(data: Any, position: Int, viewCase: String, isPromotion: Boolean) {
        this.isPromotion = isPromotion
        bindContent(data, position, viewCase)
    }

    fun bindContent(data: Any, position: Int, viewCase: String) {
        super.bind(data, position)
        val binding = this.binding as ItemBannerListBinding

        if (isPromotion) {
            val item = data as Promotions
            GlideUtil.displayImage(this.context, item.image?.url, binding.ivBannerImage)

            // 빈공간 눌렀을 때의 처리
            binding.root.setOnClickListener {
                listener.onItemClick(position)
            }
        } else {
            val item = data as Content

            // Only the listed view cases load an image. Any other value, including the empty
            // default from the adapter, loads nothing and leaves the height unchanged.
            if (item.image != null) {
                // 화면 너비에 맞춰 배너 높이 조정
                when (viewCase) {
                    "B" -> {
                        // Height follows a 320 by 110 ratio. For example, a screen width of 1080
                        // gives a scale of 3.375, and the height becomes 371 after truncation.
                        val baseWidth = 320.0f
                        val baseHeight = 110.0f
                        val screenWidth = CommonUtil.getScreenWidth(this.context)
                        val scale = screenWidth / baseWidth
                        val imageHeight = (baseHeight * scale).toInt()

                        // A result of zero or less, as from a zero screen width, keeps the
                        // existing layout height.
                        if (imageHeight > 0) {
                            val layoutParams = binding.ivBannerImage.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height = imageHeight
                            binding.ivBannerImage.layoutParams = layoutParams
                        }

                        GlideUtil.loadImage(this.context, item.image?.url, binding.ivBannerImage)
                    }

                    "C", "T" -> {
                        // Same scaling with a 360 by 150 ratio: a width of 1080 gives a scale of 3
                        // and a height of 450.
                        val baseWidth = 360.0f
                        val baseHeight = 150.0f
                        val screenWidth = CommonUtil.getScreenWidth(this.context)
                        val scale = screenWidth / baseWidth
                        val imageHeight = (baseHeight * scale).toInt()

                        if (imageHeight > 0) {
                            val layoutParams = binding.ivBannerImage.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.height = imageHeight
                            binding.ivBannerImage.layoutParams = layoutParams
                        }

                        GlideUtil.loadImage(this.context, item.image?.url, binding.ivBannerImage)
                    }

                    "UNKNOWN" -> {
                        GlideUtil.displayImage(this.context, item.image?.url, binding.ivBannerImage)
                    }
                }
            }

            // 배너 타입 처리
            binding.root.setOnClickListener {
                // A null linkType makes the tap do nothing. For content banners, the item click
                // listener is not called at all.
                val linkType = item.linkType
                if (linkType != null) {
                    ActivityUtil.openLinkWithImage(this.context as Activity, linkType, item.linkData, item.linkImage)
                }
            }
        }
    }
}
