/*
 * Fills one merchant row of a phone-order list: setupItem stores the expanded flag, list type,
 * image base URL and first-row flag, then calls bind, which reads those fields while setting
 * texts, visibility, alpha and the logo image. bind casts its item to Merchant, so every item
 * given to this holder must be one. bindDistance chooses the distance icon and formats metres or
 * kilometres, and getCategoryIcon maps a category code to a drawable. A tap on the row container
 * passes the merchant to the listener, and a tap on the phone text dials the number shown.
 */
package com.dorletec.konamoney.screen.placediscount.icrphoneorder.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.IcrPhoneOrderItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.enums.ListDisplayType
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.contract.IcrPhoneOrderAdapterContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.text.DecimalFormat

/**
 * The row layout is inflated against the parent without attaching it. When listener is null, no
 * click handler is set on the row container.
 */
class IcrPhoneOrderViewHolder(viewGroup: ViewGroup, private val listener: IcrPhoneOrderAdapterContract.OnLocalListener?) :
    BaseViewHolder(IcrPhoneOrderItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * These four fields are written only by setupItem and read by bind, so a call to bind that
     * does not come through setupItem sees the values from the last setupItem, or the defaults
     * false, NONE and "".
     */
    private var isExpanded: Boolean = false
    private var listType: ListDisplayType = ListDisplayType.NONE
    private var resourceUrl: String = ""

    /**
     * Assigned in bind before any read, so it holds the merchant of the current binding.
     */
    private lateinit var merchant: Merchant
    private var isFirst = false
    /**
     * Each view is looked up by id on first access and then cached for the holder's life.
     * requireViewById throws if the inflated layout lacks that id.
     */
    val lineGrayView: View by lazy { itemView.requireViewById<View>(R.id.linegray_view) }
    private val containerLayout: View by lazy { itemView.requireViewById<View>(R.id.containerLayout) }
    val storeNameTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.storename_textview) }
    val addressTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.address_textview) }
    val phoneTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.phone_textview) }
    val distanceTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.distance_textview) }
    val discountTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.discount_textview) }
    val distanceLayout: LinearLayout by lazy { itemView.requireViewById<LinearLayout>(R.id.distance_layout) }
    val categoryTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.category_textview) }
    val layoutBottomContents: LinearLayout by lazy { itemView.requireViewById<LinearLayout>(R.id.layoutBottomContents) }
    val storeInfoLayout: LinearLayout by lazy { itemView.requireViewById<LinearLayout>(R.id.storeinfo_layout) }
    val merchantLogoLayout: RelativeLayout by lazy { itemView.requireViewById<RelativeLayout>(R.id.merchant_logo_layout) }
    val merchantLogoImg: ImageView by lazy { itemView.requireViewById<ImageView>(R.id.merchant_logo_img) }
    val merchantLogoImgWait: ImageView by lazy { itemView.requireViewById<ImageView>(R.id.merchant_logo_img_wait) }
    val merchantLogoImgWaitTxt: TextView by lazy { itemView.requireViewById<TextView>(R.id.merchant_logo_img_wait_txt) }
    val recommendTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.recommend_textview) }
    val hygieneTextView: CustomTextView by lazy { itemView.requireViewById<CustomTextView>(R.id.hygiene_textview) }
    val divideView: View by lazy { itemView.requireViewById<View>(R.id.vDivide) }
    val distanceImageView: ImageView by lazy { itemView.requireViewById<ImageView>(R.id.distanceImageView) }

    /**
     * The fields must be stored before bind runs, because bind branches on them.
     */
    fun setupItem(
        item: Any,
        position: Int,
        isExpanded: Boolean,
        resourceUrl: String,
        listType: ListDisplayType,
        isFirst: Boolean
    ) {
        this.isExpanded = isExpanded
        this.listType = listType
        this.resourceUrl = resourceUrl
        this.isFirst = isFirst
        bind(item, position)
    }

    fun bindClickListener(item: Merchant) {
        listener?.let { listener ->
            containerLayout.setOnClickListener {
                listener.onClicked(item)
            }
        }
    }

    /**
     * The base bind runs first, then each section below sets its views in both branches, so a
     * recycled row does not keep state from its previous merchant.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // Throws ClassCastException when the item is not a Merchant.
        merchant = item as Merchant
        storeNameTextView.text = merchant.viewingPlayerNm
        addressTextView.text = merchant.adrs1
        if (isExpanded) {
            /** 주문 전화번호. */
            if ((merchant.telno1 ?: "") + (merchant.telno2 ?: "") == "") {
                phoneTextView.visibility = View.INVISIBLE
            } else {
                phoneTextView.text =
                    MoneyDateFormatter.formatPhoneWithDashes((merchant.telno1 ?: "") + (merchant.telno2 ?: ""))
                phoneTextView.visibility = View.VISIBLE
            }
            /** 주문 카테고리. */
            if (MoneyDateFormatter.isNullOrEmpty(merchant.telOrderCtry)) {
                categoryTextView.hide()
            } else {
                categoryTextView.show()
                categoryTextView.text =
                    MoneyDateFormatter.getOrderCategoryName(context.resources, merchant.telOrderCtry)
            }
        } else {
            // Collapsed rows never show the phone number or the order category.
            categoryTextView.hide()
            phoneTextView.visibility = View.INVISIBLE
        }


        /** 경계선 표시. */
        when (position) {
            // Only the row at position 0 drops the grey separator line.
            0 -> {
                lineGrayView.visibility = View.GONE
            }
            else -> {
                lineGrayView.visibility = View.VISIBLE
            }
        }

        /** 거리정보. */
        val distanceDouble = merchant.distance?.toDouble() ?: 0.0
        bindDistance(distanceDouble)

        /** 할인정보. */
        if (!merchant.displayDiscountName.isNullOrEmpty()) {
            discountTextView.visibility = View.VISIBLE
            discountTextView.text = merchant.displayDiscountName
        } else {
            discountTextView.visibility = View.GONE
        }

        bindClickListener(merchant)

        // The dial target is the formatted text on screen, dashes included, prefixed with "tel:".
        phoneTextView.setOnClickListener {
            // 전화걸기
            ("tel:" + phoneTextView.text).dial(context)
        }

        // For NONE the logo area is removed and the store info is padded instead. SEOGU rows pick
        // a logo, a category icon or a default picture by expanded state. All other types show the
        // network logo when both URL parts exist, else the order default thumbnail.
        if (listType != ListDisplayType.NONE) {
            if (!resourceUrl.isNullOrEmpty() && !merchant.logoImage?.url.isNullOrEmpty() && listType != ListDisplayType.SEOGU) {
                merchantLogoImg.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                    context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                    context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                    context.resources.getDimensionPixelOffset(R.dimen.common_size_3)
                )
                // The address is resourceUrl followed directly by the logo path, with no separator
                // added.
                GlideUtil.displayImageCircle(context, resourceUrl + (merchant.logoImage?.url ?: ""), merchantLogoImg)
            } else {
                if (listType == ListDisplayType.SEOGU) {
                    if (isExpanded) {
                        if (!resourceUrl.isNullOrEmpty() && !merchant.logoImage?.url.isNullOrEmpty()) {
                            merchantLogoImg.setPadding(
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3)
                            )
                            GlideUtil.displayImageCircle(context, resourceUrl + (merchant.logoImage?.url ?: ""), merchantLogoImg)
                        } else {
                            // With no logo, an expanded SEOGU row shows its category icon with
                            // 14dp padding on each side.
                            merchantLogoImg.setPadding(
                                CommonUtil.dpToPx(context, 14f),
                                CommonUtil.dpToPx(context, 14f),
                                CommonUtil.dpToPx(context, 14f),
                                CommonUtil.dpToPx(context, 14f)
                            )
                            GlideUtil.displayImage(context, getCategoryIcon(merchant.telOrderCtry), merchantLogoImg)
                        }
                        // Any status other than the exact string "OPEN", null included, shows the
                        // wait overlay and dims the texts to 0.5 alpha and the distance icon to
                        // 128 of 255. The else branch restores full opacity for recycled rows.
                        if (merchant.status != "OPEN") {
                            merchantLogoImgWait.visibility = View.VISIBLE
                            merchantLogoImgWaitTxt.visibility = View.VISIBLE
                            discountTextView.alpha = 0.5f
                            categoryTextView.alpha = 0.5f
                            storeNameTextView.alpha = 0.5f
                            addressTextView.alpha = 0.5f
                            phoneTextView.alpha = 0.5f
                            distanceImageView.imageAlpha = 128
                            distanceTextView.alpha = 0.5f
                        } else {
                            merchantLogoImgWait.visibility = View.GONE
                            merchantLogoImgWaitTxt.visibility = View.GONE
                            discountTextView.alpha = 1f
                            categoryTextView.alpha = 1f
                            storeNameTextView.alpha = 1f
                            addressTextView.alpha = 1f
                            phoneTextView.alpha = 1f
                            distanceImageView.imageAlpha = 255
                            distanceTextView.alpha = 1f
                        }
                    } else {
                        if (!resourceUrl.isNullOrEmpty() && !merchant.logoImage?.url.isNullOrEmpty()) {
                            merchantLogoImg.setPadding(
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                                context.resources.getDimensionPixelOffset(R.dimen.common_size_3)
                            )
                            GlideUtil.displayImageCircle(context, resourceUrl + (merchant.logoImage?.url ?: ""), merchantLogoImg)

                        } else {
                            // Padding is reset to zero because a recycled view may still carry the
                            // 3-size or 14dp padding from an earlier binding.
                            merchantLogoImg.setPadding(0, 0, 0, 0)
                            GlideUtil.displayImage(context, R.drawable.ic_plusbenefit_list_default, merchantLogoImg)
                        }
                    }
                } else {
                    merchantLogoImg.setPadding(0, 0, 0, 0)
                    GlideUtil.displayImage(context, R.drawable.ic_order_thumb_default, merchantLogoImg)
                }
            }
        } else {
            // Padding goes on the left (size 60) and right (size 39) sides only.
            storeInfoLayout.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.common_size_60), 0,
                context.resources.getDimensionPixelOffset(R.dimen.common_size_39), 0
            )
            merchantLogoLayout.visibility = View.GONE
        }

        /** 추천. */
        if (isExpanded && (merchant.labelRecommend != null) && (merchant.labelRecommend == YnStatus.Y)) {
            recommendTextView.show()
        } else {
            recommendTextView.hide()
        }

        /** 위생등급. */
        if (isExpanded && (merchant.labelHygiene != null) && (merchant.labelHygiene == YnStatus.Y)) {
            hygieneTextView.show()
        } else {
            hygieneTextView.hide()
        }
    }

    /**
     * Called from bind with the distance in metres, where null has already become 0.0.
     */
    private fun bindDistance(distanceDouble: Double) {
        // Zero and positive distances show the distance block, divider and bottom contents. A
        // negative distance hides the distance block, and hides the divider and bottom contents
        // only on collapsed rows.
        if (distanceDouble >= 0.0) {
            distanceLayout.visibility = View.VISIBLE
            divideView.show()
            layoutBottomContents.show()
        } else {
            if (!isExpanded) {
                divideView.hide()
                layoutBottomContents.hide()
            }
            distanceLayout.visibility = View.GONE
        }

        // Below 1950 the under-2-km icon is used, e.g. 1949.9. From 1950 upward both inner
        // branches set the same ic_2_km icon.
        if (distanceDouble < 1950) {
            /** 2km 이내. */
            distanceImageView.setImageResource(R.drawable.ic_under_2_km)
        } else {
            if (distanceDouble <= 5000) {
                /** 3~5km 이내. */
                distanceImageView.setImageResource(R.drawable.ic_2_km)
            } else {
                /** 6~none km. */
                distanceImageView.setImageResource(R.drawable.ic_2_km)
            }
        }

        // Up to 1000 the value is truncated to whole metres: 999.7 gives "999m" and 1000 gives
        // "1000m". Above 1000 it is shown in km with at most one decimal under DecimalFormat's
        // default half-even rounding: 1234 gives "1.2km", 1250 gives "1.2km" and 2000 gives "2km".
        // The decimal separator follows the default locale.
        if (distanceDouble <= 1000) {
            distanceTextView.text = distanceDouble.toInt().toString() + "m"
        } else {
            val df = DecimalFormat(".#")
            distanceTextView.text = df.format(distanceDouble / 1000) + "km"
        }
    }

    /**
     * Maps a telephone-order category code to its icon. The empty string maps to the
     * all-categories icon, while null and any unlisted code fall to ic_order_ing. bind uses this
     * only for expanded SEOGU rows without a logo.
     */
    fun getCategoryIcon(telOrderCtry: String?): Int {
        return when (telOrderCtry) {
            "10" -> R.drawable.ic_order_fast_food
            "20" -> R.drawable.ic_order_dessert
            "30" -> R.drawable.ic_order_rice_cake
            "40" -> R.drawable.ic_order_pig
            "50" -> R.drawable.ic_order_pizza
            "60" -> R.drawable.ic_order_japanese_food
            "70" -> R.drawable.ic_order_western_food
            "80" -> R.drawable.ic_order_chinese_food
            "90" -> R.drawable.ic_order_korean_food
            "92" -> R.drawable.ic_order_late_night
            "95" -> R.drawable.ic_order_lunch_box
            "" -> R.drawable.ic_order_all
            else -> R.drawable.ic_order_ing
        }
    }

    companion object {
        val TAG: String = IcrPhoneOrderViewHolder::class.java.simpleName
    }
}
