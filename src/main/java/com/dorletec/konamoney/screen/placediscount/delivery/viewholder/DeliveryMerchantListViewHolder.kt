/*
 * Binds one merchant row of the delivery list. setup stores the per-list options (image base URL,
 * location, min-amount and category/bar visibility) and then calls bind. bind fills the rank
 * label, logo, distance, tags, the closed-state dimming and the min-amount/tip line from the
 * merchant data. Each tag comes from createTagView as a rounded pill that is placed in tagLayout.
 * A fresh ConstraintLayout Flow then wraps the pills into rows. A tap on the row passes the
 * merchant to the select listener.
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
import androidx.core.view.isVisible
import app.binding.DeliveryMerchantListBinding
import app.binding.MerchantTagItemBinding
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.listener.DeliveryMerchantSelectListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import java.text.DecimalFormat

class DeliveryMerchantListViewHolder(
    viewGroup: ViewGroup,
    private val onMerchantSelectListener: DeliveryMerchantSelectListener,
    private val categoryList: ArrayList<DeliveryCategory>,
    private val checkOrderType: Boolean = false
) : BaseViewHolder(
    DeliveryMerchantListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Only setup assigns this, so reading it on a holder that was bound only through bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var latLng: LatLng
    private var hideMinAmount = false
    /**
     * Prefix joined to the relative logo path; it stays empty unless setup supplied one.
     */
    private var imageBaseUrl = ""
    private var showCategory = true
    private var showBar = true
    private val earthRadius = 6372.8 * 1000

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data = item as DeliveryMerchantListForUser
        val itemHolderBinding = binding as DeliveryMerchantListBinding
        // bind reads the options that setup stored, so calling setup before bind is what makes
        // these flags take effect.
        itemHolderBinding.vBar.isVisible = showBar
        // Hidden first so that a recycled row does not keep the previous merchant's label; it only
        // reappears when a policy level matches.
        itemHolderBinding.groupLabel.hide()
        // Every class whose level equals orderRank shows the label, so if several match, the last
        // one's image and name win; a null orderRank is compared as null.
        DeliveryPolicyRepository.getInstance(context).placePolicy.classList?.forEach {
            if (it.level == data.orderRank?.toInt()) {
                itemHolderBinding.groupLabel.show()
                GlideUtil.displayImage(context, it.imageUrl, itemHolderBinding.ivMerchantLabel)
                itemHolderBinding.tvMerchantLabel.text = it.name
            }
        }
        // Without a merchant logo, the row falls back to the image of the first category whose id
        // matches orderCategoryId, and then to the empty-list icon.
        if (data.logoImg == null) {
            val temp = ArrayList<DeliveryCategory>()
            categoryList.filter {
                it.categoryId == data.orderCategoryId
            }.also {
                temp.addAll(it)
            }
            if (temp.isNotEmpty()) {
                GlideUtil.displayImageRoundedCorners(
                    context,
                    temp.first().imageUrl,
                    itemHolderBinding.ivMerchantLogo,
                    CommonUtil.dpToPx(context, 17f)
                )
            } else GlideUtil.displayImage(
                context,
                R.drawable.ic_list_empty,
                itemHolderBinding.ivMerchantLogo
            )
        } else {
            GlideUtil.displayImageRoundedCorners(
                context,
                imageBaseUrl + data.logoImg!!.url,
                itemHolderBinding.ivMerchantLogo,
                CommonUtil.dpToPx(context, 17f)
            )
        }
        itemHolderBinding.tvCategory.text = data.orderCategoryName
        itemHolderBinding.tvCategory.isVisible = showCategory
        itemHolderBinding.tvMerchantName.text = data.simpleNm
        itemHolderBinding.tvReviewCnt.text =
            String.format(context.getString(R.string.delivery_list_review), data.orderReviewCount)
        // A null distance shows as "0m". Values up to 1000 show whole metres, e.g. 1000.0 gives
        // "1000m". Larger values become kilometres with one decimal, e.g. 1234.0 / 1000 = 1.234
        // formats as "1.2km".
        val dist = data.distance ?: 0.0
        if (dist <= 1000) {
            itemHolderBinding.tvDistance.text = "${dist.toInt()}m"
        } else {
            val df = DecimalFormat(".#")
            itemHolderBinding.tvDistance.text = "${df.format(dist / 1000)}km"
        }
        if (data.labelNew == true) {
            itemHolderBinding.ivNew.show()
        } else {
            itemHolderBinding.ivNew.hide()
        }
        (binding as DeliveryMerchantListBinding).tagLayout.removeAllViews()
        // A new Flow is created on every bind, since removeAllViews above also removed the old
        // one. Tags wrap into left-aligned packed rows with 4dp gaps.
        val flowTag = Flow(context).apply {
            id = View.generateViewId()
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalAlign(Flow.VERTICAL_ALIGN_TOP)
            setHorizontalBias(0f)
            setVerticalGap(CommonUtil.dpToPx(context, 4f))
            setHorizontalGap(CommonUtil.dpToPx(context, 4f))
            setOrientation(Flow.HORIZONTAL)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        (binding as DeliveryMerchantListBinding).tagLayout.addView(flowTag)
        // Set by every tag branch below, so tagLayout is hidden entirely when the merchant has no
        // tags.
        var isTagExist = false
        if (!data.discountNm.isNullOrEmpty()) {
            isTagExist = true
            // createTagView already adds the pill to tagLayout. Flow.addView records that view's
            // id as a reference, and Flow uses it to position the pill.
            flowTag.addView(createTagView(
                TagData().apply {
                    tagText = data.discountNm ?: ""
                    // Eight-digit ARGB strings for Color.parseColor: the background uses the font
                    // colour with a low alpha byte, which gives a tinted pill.
                    bgColor = "#12ff2b41"
                    fontColor = "#FF2B41"
                }
            ).root)
        }
        // Only tags whose isVisible() is true become pills, in list order.
        if (data.tagDataList?.any { it.isVisible() } == true) {
            isTagExist = true
            data.tagDataList?.filter { it.isVisible() }?.forEach {
                flowTag.addView(createTagView(it).root)
            }
        }
        // A single coupon pill is added when at least one coupon has labelCoupon set, no matter
        // how many coupons have it.
        if (data.deliveryMctCouponList?.any { it.labelCoupon } == true) {
            isTagExist = true
            flowTag.addView(createTagView(
                TagData().apply {
                    tagText = context.getString(R.string.delivery_tag_coupon)
                    bgColor = "#123DC597"
                    fontColor = "#3DC597"
                }
            ).root)
        }
        if (data.labelStamp == true) {
            isTagExist = true
            flowTag.addView(createTagView(
                TagData().apply {
                    tagText = context.getString(R.string.delivery_tag_stamp)
                    bgColor = "#12641EE3"
                    fontColor = "#641EE3"
                }
            ).root)
        }
        if (data.labelPickupDiscount == true) {
            isTagExist = true
            flowTag.addView(
                createTagView(
                    TagData().apply {
                        tagText = context.getString(R.string.delivery_tag_pickup_discount)
                        bgColor = "#12131313"
                        fontColor = "#131313"
                    }
                ).root
            )
        }
        // The plain pickup pill appears only when labelPickupDiscount is exactly false. When it is
        // null, neither pickup pill is shown.
        if (data.labelPickup == true && data.labelPickupDiscount == false) {
            isTagExist = true
            flowTag.addView(createTagView(
                TagData().apply {
                    tagText = context.getString(R.string.delivery_tag_pickup)
                    bgColor = "#12131313"
                    fontColor = "#131313"
                }
            ).root)
        }
        if (data.labelHygiene == true) {
            isTagExist = true
            flowTag.addView(createTagView(
                TagData().apply {
                    tagText = context.getString(R.string.delivery_tag_hygiene)
                    bgColor = "#12195DDD"
                    fontColor = "#195DDD"
                }
            ).root)
        }
        if (data.labelRecommend == true) {
            isTagExist = true
            flowTag.addView(createTagView(
                TagData().apply {
                    tagText = context.getString(R.string.delivery_tag_recommend)
                    bgColor = "#12FBAA54"
                    fontColor = "#FBAA54"
                }
            ).root)
        }
        (binding as DeliveryMerchantListBinding).tagLayout.isVisible = isTagExist
        // Only an explicit false dims the row and shows the preparing notice; a null orderMctOpen
        // is treated as open.
        if (data.orderMctOpen == false) {
            itemHolderBinding.clContentsLayout.alpha = 0.3f
            itemHolderBinding.ivDim.show()
            itemHolderBinding.tvPrepair.show()
        } else {
            itemHolderBinding.clContentsLayout.alpha = 1f
            itemHolderBinding.ivDim.hide()
            itemHolderBinding.tvPrepair.hide()
        }
        // Reset because the first branch below only sets text when orderMinAmount is non-null.
        itemHolderBinding.tvMinAmt.text = ""
        // The first branch shows just the minimum amount and hides all tip views. It runs when
        // hideMinAmount is false and either checkOrderType is off or orderType is neither ANY nor
        // DELIVERY. Otherwise the else branch lays out the minimum amount together with the tip.
        if (!hideMinAmount && (!checkOrderType || (data.orderType != LopDeliveryType.ANY.type && data.orderType != LopDeliveryType.DELIVERY.type))) {
            data.orderMinAmount?.toInt()?.let {
                itemHolderBinding.tvMinAmt.text = String.format(context.getString(R.string.delivery_list_min_amt), MoneyDateFormatter.formatWonInt(it))
            }
            itemHolderBinding.tvTip.hide()
            itemHolderBinding.vAmtBorder.hide()
            itemHolderBinding.tvTempTip.hide()
        } else {
            // Measures the formatted text in pixels with tvMinAmt's paint; a null amount counts as
            // 0 width and leaves the text as reset above.
            val minAmtWidth =
                data.orderMinAmount?.toInt()?.let {
                    itemHolderBinding.tvMinAmt.text = String.format(context.getString(R.string.delivery_list_min_amt), MoneyDateFormatter.formatWonInt(it))
                    itemHolderBinding.tvMinAmt.paint.measureText(String.format(context.getString(R.string.delivery_list_min_amt), MoneyDateFormatter.formatWonInt(it)))
                } ?: 0f
            val tipWidth =
                data.orderMinTipGradeAmount?.toInt()?.let {
                    itemHolderBinding.tvTip.text = String.format(context.getString(R.string.delivery_list_tip), MoneyDateFormatter.formatWonInt(it))
                    itemHolderBinding.tvTempTip.text = String.format(context.getString(R.string.delivery_list_tip), MoneyDateFormatter.formatWonInt(it))
                    itemHolderBinding.tvMinAmt.paint.measureText(String.format(context.getString(R.string.delivery_list_tip), MoneyDateFormatter.formatWonInt(it)))
                } ?: 0f
            // Available row width is the screen width minus 120dp and 20dp. For example, a 1080px
            // screen with those insets at 360px and 60px leaves 660px.
            val tvWidth = context.resources.displayMetrics.widthPixels.toFloat() - CommonUtil.dpToPx(context, 120f) - CommonUtil.dpToPx(context, 20f)
            // When the minimum amount and the tip don't fit on one row, the tip moves to its own line
            if (minAmtWidth + tipWidth + CommonUtil.dpToPx(context, 15f) >= tvWidth) {
                itemHolderBinding.tvTip.hide()
                itemHolderBinding.vAmtBorder.hide()
                itemHolderBinding.tvTempTip.show()
            } else {
                itemHolderBinding.tvTip.show()
                itemHolderBinding.vAmtBorder.show()
                itemHolderBinding.tvTempTip.hide()
            }
        }
        // Set again on every bind so the listener captures this binding's merchant rather than a
        // recycled one.
        itemHolderBinding.root.setOnClickListener {
            view -> onMerchantClicked(this, data, view)
        }
    }

    /**
     * Builds a pill for one tag and adds its root to tagLayout as a side effect, so callers only
     * need to register it with the Flow. Color.parseColor throws IllegalArgumentException for a
     * colour string it cannot parse.
     */
    private fun createTagView(data: TagData): MerchantTagItemBinding {
        val tagItemBinding = MerchantTagItemBinding.inflate(LayoutInflater.from(context), null, false)
        // The same 12dp radius is used for all eight values (an x and y radius for each corner).
        // Passing null for the inset and inner radii gives a filled rounded rectangle.
        val radius = CommonUtil.dpToPx(context, 12f).toFloat()
        val tagRect: ShapeDrawable = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                ), null, null
            )
        )
        tagItemBinding.tagText.text = data.tagText
        tagItemBinding.tagText.setTextColor(Color.parseColor(data.fontColor))
        tagRect.paint.color = Color.parseColor(data.bgColor)
        tagItemBinding.tagText.background = tagRect
        // A unique id is required because Flow references its views by id; without one, tags
        // sharing the layout's default id could not be told apart.
        tagItemBinding.root.id = View.generateViewId()
        (binding as DeliveryMerchantListBinding).tagLayout.addView(tagItemBinding.root)
        return tagItemBinding
    }

    /**
     * Forwards the tapped merchant to the holder's select listener.
     */
    private fun onMerchantClicked(holder: DeliveryMerchantListViewHolder, merchant: DeliveryMerchantListForUser, view: View) {
        holder.onMerchantSelectListener.selectMerchant(merchant)
    }

    /**
     * Stores the options before calling bind, because bind reads them. They stay on the holder for
     * any later direct bind calls. showCategory and showBar default to visible.
     */
    fun setup(item: Any, position: Int, imgUrl: String, latLng: LatLng, hideMinAmount: Boolean, showCategory: Boolean = true, showBar: Boolean = true) {
        this.imageBaseUrl = imgUrl
        this.latLng = latLng
        this.hideMinAmount = hideMinAmount
        this.showCategory = showCategory
        this.showBar = showBar
        bind(item, position)
    }

    companion object {
        val TAG: String = DeliveryMerchantListViewHolder::class.java.simpleName
    }
}
