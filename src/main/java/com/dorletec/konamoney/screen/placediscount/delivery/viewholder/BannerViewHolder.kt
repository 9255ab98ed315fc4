/*
 * Shows one delivery-benefit banner image and opens its link when it is tapped. bindBanner scales
 * the image height from the screen width according to viewCase and then loads the image URL
 * through GlideUtil. A tap goes to moveBanner, which logs an analytics event chosen by chkGaCode
 * and then routes by the id parsed from the front of linkData. Two ids open brand list screens
 * with parameters read from linkData, and any other id goes to a general link opener. Every
 * navigation call casts context to Activity, so the holder must be created inside an Activity.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DeliveryBannerListItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil

/**
 * 배달혜택 배너 ViewHolder
 */
class BannerViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder(DeliveryBannerListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * viewCase decides the banner height, chkGaCode the analytics location of a click.
     */
    fun bindBanner(data: Any, position: Int, viewCase: String, chkGaCode: String) {
        super.bind(data, position)
        val item: Content = data as Content

        // With no image the view is cleared and nothing is resized or loaded, but the click listener below is still set.
        if (item.image != null) {
            // A viewCase other than T, C or B neither resizes nor loads the image.
            when (viewCase) {
                "T" -> {
                    // Height scales 150 against a 360-wide base, so on a 1080px screen 1080/360 =
                    // 3.0 gives 450px.
                    val width: Float = CommonUtil.getScreenWidth(context) / 360f
                    val h: Int = ((150 * width).toInt())
                    // A height of zero or less, as when the screen width reads zero, leaves the
                    // layout height as it was.
                    if (h > 0) {
                        val layoutParams = (binding as DeliveryBannerListItemBinding).ivBannerImage.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.height = h
                        (binding as DeliveryBannerListItemBinding).ivBannerImage.layoutParams = layoutParams
                    }
                    GlideUtil.displayImage(context, item.image?.url, (binding as DeliveryBannerListItemBinding).ivBannerImage)
                }

                "C" -> {
                    // Uses the same 150-over-360 scaling as the T case.
                    val width: Float = CommonUtil.getScreenWidth(context) / 360f
                    val h: Int = (150 * width).toInt()
                    if (h > 0) {
                        val layoutParams = (binding as DeliveryBannerListItemBinding).ivBannerImage.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.height = h
                        (binding as DeliveryBannerListItemBinding).ivBannerImage.layoutParams = layoutParams
                    }
                    GlideUtil.displayImage(context, item.image?.url, (binding as DeliveryBannerListItemBinding).ivBannerImage)
                }

                "B" -> {
                    // B banners scale 110 against a 320-wide base: 1080/320 = 3.375, and times 110
                    // that is 371.25, truncated to 371px.
                    val width: Float = CommonUtil.getScreenWidth(context) / 320f
                    val h: Int = (110 * width).toInt()
                    if (h > 0) {
                        val layoutParams = (binding as DeliveryBannerListItemBinding).ivBannerImage.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.height = h
                        (binding as DeliveryBannerListItemBinding).ivBannerImage.layoutParams = layoutParams
                    }
                    GlideUtil.displayImage(context, item.image?.url, (binding as DeliveryBannerListItemBinding).ivBannerImage)
                }
            }
        } else {
            GlideUtil.freeMemory(context, (binding as DeliveryBannerListItemBinding).ivBannerImage)
        }

        (binding as DeliveryBannerListItemBinding).root.setOnClickListener { moveBanner(item, chkGaCode) }
    }

    private fun moveBanner(
        bannerData: Content, chkGaCode: String
    ) {
        val linkType = bannerData.linkType
        val linkData = bannerData.linkData

        // A tap does nothing unless both link fields are present, not even the analytics log.
        // Codes T, C and B log upper, list and below, and any other code logs mydelivery.
        if ((linkType != null && linkData != null)) {
            // 배달혜택 배너 로그
            when (chkGaCode) {
                "T" -> FirebaseAnalyticsUtil.logEvent(
                    "delivery_banner",
                    "location",
                    "upper"
                )
                "C" -> FirebaseAnalyticsUtil.logEvent(
                    "delivery_banner",
                    "location",
                    "list"
                )
                "B" -> FirebaseAnalyticsUtil.logEvent(
                    "delivery_banner",
                    "location",
                    "below"
                )
                else -> FirebaseAnalyticsUtil.logEvent(
                    "delivery_banner",
                    "location",
                    "mydelivery"
                )
            }

            // Routing uses the leading id of linkData, and kaId, brandShopId and tab are read from
            // the same string. Any other id passes linkType, linkData and linkImage to
            // openLinkWithImage.
            when (DeliveryTotalUtil.parseLeadingId(linkData)) {
                // Id 61 passes only kaId, with null as the third argument.
                61 -> {
                    ActivityUtil.openDeliveryBrandListPage(
                        context as Activity,
                        DeliveryTotalUtil.getParamValue(linkData, "kaId"),
                        null
                    )
                }
                // Id 62 passes kaId together with brandShopId and tab.
                62 -> {
                    ActivityUtil.openDeliveryBrandList(
                        context as Activity,
                        DeliveryTotalUtil.getParamValue(linkData, "kaId"),
                        null,
                        DeliveryTotalUtil.getParamValue(linkData, "brandShopId"),
                        DeliveryTotalUtil.getParamValue(linkData, "tab")
                    )
                }
                else -> ActivityUtil.openLinkWithImage(
                    context as Activity,
                    linkType,
                    linkData,
                    bannerData.linkImage
                )
            }
        }
    }
}
