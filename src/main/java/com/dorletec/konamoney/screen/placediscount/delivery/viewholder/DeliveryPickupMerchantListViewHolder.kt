/*
 * Binds one merchant row of a pickup list. bindWithData stores the image URL prefix, the label
 * switch, the location and the category list, then calls bind. bind fills the rank label, logo,
 * name, review count, distance, open state, minimum amount and a wrapping row of colored tags.
 * Each tag is a rounded pill from createTagView, laid out by a new ConstraintLayout Flow on every
 * bind. Because holders are recycled, bind clears the tag area and the minimum amount before
 * filling them. Tapping the row hands the merchant data to the map select listener.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DeliveryMerchantListBinding
import app.binding.MerchantTagItemBinding
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.placediscount.delivery.contract.PickUpMapContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import java.text.DecimalFormat

class DeliveryPickupMerchantListViewHolder(
    viewGroup: ViewGroup,
    private val onMapSelectListener: PickUpMapContract.OnMapSelectListener
) : BaseViewHolder(
    DeliveryMerchantListBinding.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false
    )
) {

    val earthRadius: Double = 6372800.0

    private var imgUrl = ""

    private var labelEnabled = true

    /**
     * Set only by bindWithData; reading it before that call throws.
     */
    lateinit var latLng: LatLng

    /**
     * bind reads this when logoImg is null, so the row must be bound through bindWithData first or
     * a lateinit error is thrown.
     */
    lateinit var categoryList: ArrayList<DeliveryCategory>

    companion object {
        val TAG: String = DeliveryPickupMerchantListViewHolder::class.java.simpleName
    }

    /**
     * Builds one pill-shaped tag. The text and background colors come from hex strings through
     * Color.parseColor, which throws IllegalArgumentException on a malformed string. The
     * background is a rectangle with 12dp rounded corners. A generated view id is set because Flow
     * refers to its children by id. The root is also added to tagLayout here before the binding is
     * returned.
     */
    private fun createTagView(tagData: TagData) : MerchantTagItemBinding {
        val view = MerchantTagItemBinding.inflate(LayoutInflater.from(context), null, false)
        val radius = CommonUtil.dpToPx(context, 12F).toFloat()
        val rectShape = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null
            )
        )
        view.tagText.text = tagData.tagText
        view.tagText.setTextColor(Color.parseColor(tagData.fontColor))
        rectShape.paint.color = Color.parseColor(tagData.bgColor)
        view.tagText.background = rectShape
        view.root.id = View.generateViewId()
        (binding as DeliveryMerchantListBinding).tagLayout.addView(view.root)

        return view
    }

    /**
     * This is the entry point for the adapter. The four extra values are stored on the holder
     * before bind runs, because bind reads imgUrl, labelEnabled and categoryList.
     */
    fun bindWithData(item: Any, position: Int, imgUrl: String, labelEnabled: Boolean, latLng : LatLng, categoryList: ArrayList<DeliveryCategory>) {
        this.imgUrl = imgUrl
        this.labelEnabled = labelEnabled
        this.latLng = latLng
        this.categoryList = categoryList
        bind(item, position)
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        val data = item as DeliveryMerchantListForUserData.DeliveryMerchantListForUser

        (binding as DeliveryMerchantListBinding).run {
            // The label is hidden first so that a recycled row with no matching rank shows none.
            // The first class whose level equals orderRank wins.
            groupLabel.hideView()

            for (rankClass in DeliveryPolicyRepository.getInstance(itemView.context).placePolicy.classList) {
                if(rankClass.level == data.orderRank) {
                    groupLabel.showView()
                    GlideUtil.displayImage(itemView.context, rankClass.imageUrl, ivMerchantLabel)
                    tvMerchantLabel.text = rankClass.name
                    break
                }
            }

            // With no logo, the previous image is cleared and the image of the category whose
            // categoryId matches orderCategoryId is used. If no category matches, the logo stays
            // empty.
            if(data.logoImg == null) {
                GlideUtil.freeMemory(itemView.context, ivMerchantLogo)
                for (category in categoryList) {
                    if(data.orderCategoryId == category.categoryId) {
                        GlideUtil.displayImageRoundedCorners(
                            itemView.context,
                            category.imageUrl,
                            ivMerchantLogo,
                            CommonUtil.dpToPx(itemView.context, 17f)
                        )

                        break
                    }
                }
            }else {
                // imgUrl is put in front of the logo's url to form the full image address.
                GlideUtil.displayImageRoundedCorners(
                    itemView.context,
                    imgUrl + data.logoImg?.url,
                    ivMerchantLogo,
                    CommonUtil.dpToPx(itemView.context, 17f)
                )
            }

            if(labelEnabled.not()) {
                tvCategory.hideView()
            }

            tvCategory.text = data.orderCategoryName
            tvMerchantName.text = data.simpleNm

            tvReviewCnt.text = String.format(
                itemView.context.getString(R.string.delivery_list_review),
                data.orderReviewCount
            )

            // A null distance counts as 0 and shows "0m". Up to 1000 the meters are truncated, so
            // 850.7 gives "850m". Above 1000 the distance is shown in km with one decimal, so 1560
            // gives "1.6km".
            val distance = data.distance ?: 0.0

            if(distance <= 1000.0) {
                tvDistance.text = distance.toInt().toString() + "m"
            }else {
                val df = DecimalFormat(".#")
                tvDistance.text = df.format(distance / 1000.0) + "km"
            }

            if(data.labelNew == true) {
                ivNew.showView()
            }else {
                ivNew.hideView()
            }

            var isTag = false

            // Only an explicit false dims the row; null is treated as open.
            if(data.orderMctOpen == false) {
                clContentsLayout.alpha = 0.3F
                ivDim.showView()
                tvPrepair.showView()
            }else {
                clContentsLayout.alpha = 1F
                ivDim.hideView()
                tvPrepair.hideView()
            }

            // 최소 주문금액
            tvMinAmt.text = ""
            // The text is cleared before the let so that a recycled row shows no old amount when
            // orderMinAmount is null. The amount is truncated to an Int before formatting.
            data.orderMinAmount?.toInt()?.let {
                tvMinAmt.text = String.format(itemView.context.getString(R.string.delivery_list_min_amt), MoneyDateFormatter.formatWonInt(it))
            }

            // Removes the Flow and tags from the previous bind; without this, each rebind would
            // stack another Flow.
            tagLayout.removeAllViews()

            val flow = Flow(itemView.context)
            flow.id = View.generateViewId()

            // Tags wrap onto new lines, packed to the start, with 4dp gaps in both directions.
            flow.setWrapMode(Flow.WRAP_CHAIN)
            flow.setHorizontalStyle(Flow.CHAIN_PACKED)
            flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            flow.setHorizontalBias(0F)
            flow.setVerticalGap(CommonUtil.dpToPx(flow.context, 4f))
            flow.setHorizontalGap(CommonUtil.dpToPx(flow.context, 4f))
            flow.setOrientation(Flow.HORIZONTAL)
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            flow.layoutParams = layoutParams
            (binding as DeliveryMerchantListBinding).tagLayout.addView(flow)

            // Tags are added in the order of these checks, with the discount name first. isTag
            // records whether any tag was added.
            if(data.discountNm.isNullOrEmpty().not()) {
                isTag = true
                val tagDto = TagData().apply {
                    tagText = data.discountNm ?: ""
                    bgColor = "#12ff2b41"
                    fontColor = "#FF2B41"
                }

                flow.addView(createTagView(tagDto).root)
            }

            // Only server tags whose isVisible() returns true become pills.
            if(data.tagDataList?.any { it.isVisible() } == true) {
                isTag = true
                data.tagDataList?.filter { it.isVisible() }?.forEach {
                    flow.addView(createTagView(it).root)
                }
            }

            if(data.deliveryMctCouponList?.any { it.labelCoupon } == true) {
                isTag = true
                val tagDto = TagData().apply {
                    tagText = itemView.context.getString(R.string.delivery_tag_coupon)
                    bgColor = "#123DC597"
                    fontColor = "#3DC597"
                }

                flow.addView(createTagView(tagDto).root)
            }
            if(data.labelStamp == true) {
                isTag = true
                val tagDto = TagData().apply {
                    tagText = itemView.context.getString(R.string.delivery_tag_stamp)
                    bgColor = "#12641EE3"
                    fontColor = "#641EE3"
                }

                flow.addView(createTagView(tagDto).root)
            }

            if(data.labelPickupDiscount == true) {
                isTag = true
                val tagDto = TagData().apply {
                    tagText = itemView.context.getString(R.string.delivery_tag_pickup_discount)
                    bgColor = "#12131313"
                    fontColor = "#131313"
                }

                flow.addView(createTagView(tagDto).root)
            }

            // The pickup tag needs labelPickup to be true and labelPickupDiscount to be true or
            // null. So when both are true, the pickup-discount tag and the pickup tag both appear.
            if(data.labelPickup == true && data.labelPickupDiscount != false) {
                isTag = true
                val tagDto = TagData().apply {
                    tagText = itemView.context.getString(R.string.delivery_tag_pickup)
                    bgColor = "#12131313"
                    fontColor = "#131313"
                }

                flow.addView(createTagView(tagDto).root)
            }

            if(data.labelHygiene == true) {
                isTag = true
                val tagDto = TagData().apply {
                    tagText = itemView.context.getString(R.string.delivery_tag_hygiene)
                    bgColor = "#12195DDD"
                    fontColor = "#195DDD"
                }

                flow.addView(createTagView(tagDto).root)
            }

            if(data.labelRecommend == true) {
                isTag = true
                val tagDto = TagData().apply {
                    tagText = itemView.context.getString(R.string.delivery_tag_recommend)
                    bgColor = "#12FBAA54"
                    fontColor = "#FBAA54"
                }

                flow.addView(createTagView(tagDto).root)
            }

            // When no tag was added, the whole tag area is GONE, so it takes no space.
            if(isTag) {
                tagLayout.visibility = View.VISIBLE
            }else {
                tagLayout.visibility = View.GONE
            }

            // The tip and amount border views are hidden on every bind; nothing in this method
            // shows them.
            tvTip.hideView()
            vAmtBorder.hideView()
            tvTempTip.hideView()

            (binding as DeliveryMerchantListBinding).root.setOnClickListener {
                // The listener receives the whole merchant object, not the position.
                onMapSelectListener.onClicked(data)
            }
        }
    }
}
