/*
 * Binds one DeliveryMerchantListForUser row in the delivery merchant list. It rebuilds the tag
 * area, shows a rank label from the delivery policy, and loads the logo or a category fallback
 * image. It also prints the distance from a stored location, dims closed merchants, lays out the
 * minimum-order and tip amounts, and sends clicks to the select listener. Callers must use
 * bindWithLocation, which sets latLng, imageBaseUrl and the display flags before bind reads them.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DeliveryMerchantChainBinding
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
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class DeliveryMerchantListChainViewHolder(
    viewGroup: ViewGroup,
    val onMerchantSelectListener: DeliveryMerchantSelectListener,
    val categoryList: ArrayList<DeliveryCategory>,
    private val deliveryOnly: Boolean = false): BaseViewHolder(
    DeliveryMerchantChainBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG: String = DeliveryMerchantListChainViewHolder::class.java.simpleName
    }

    // 위치 정보 저장용 변수
    lateinit var latLng: LatLng

    var showMinAmount: Boolean = false
    /**
     * Prefixed to the relative logo URL when a merchant has its own logo.
     */
    var imageBaseUrl: String = ""

    var showCategory: Boolean = true

    /**
     * The haversine result is this radius times a central angle, so distances come out in meters.
     */
    private val earthRadius = 6372800.0  // 지구 반지름 (meter)

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        item as DeliveryMerchantListForUser

        val itemBinding = binding as DeliveryMerchantChainBinding

        // Tags go first; setupTags clears and rebuilds the tag area on every bind.
        setupTags(item)

        // Hidden by default because the holder is recycled. It shows again only when a policy
        // class's level equals orderRank; if several match, the last one in the loop sets the
        // image and text.
        itemBinding.groupLabel.hide()

        val merchantLabelList = DeliveryPolicyRepository
            .getInstance(context).placePolicy.classList
        if (merchantLabelList != null && merchantLabelList.isNotEmpty()) {
            DeliveryPolicyRepository.getInstance(context).placePolicy.classList.forEach { data ->
                val levelResult = data.level == item.orderRank
                if (levelResult) {
                    itemBinding.groupLabel.show()
                    GlideUtil.displayImage(context, data.imageUrl, itemBinding.ivMerchantLabel)
                    itemBinding.tvMerchantLabel.text = data.name
                }
            }
        }

        // Without a logo, the old image is cleared first, so a recycled row never shows the
        // previous merchant's logo. The category image whose id matches orderCategoryId is then
        // loaded, and if none matches, the logo stays empty. With a logo, imageBaseUrl plus the
        // logo URL is loaded with the same 17dp corners.
        if (item.logoImg == null) {
            GlideUtil.freeMemory(context, itemBinding.ivMerchantLogo)
            for (category in categoryList) {
                if (item.orderCategoryId == category.categoryId) {
                    GlideUtil.displayImageRoundedCorners(
                        context, category.imageUrl, itemBinding.ivMerchantLogo,
                        CommonUtil.dpToPx(context, 17F)
                    )
                }
            }
        } else
            GlideUtil.displayImageRoundedCorners(context, imageBaseUrl + item.logoImg!!.url, itemBinding.ivMerchantLogo,
            CommonUtil.dpToPx(context, 17F))

        itemBinding.tvCategory.text = item.orderCategoryName
        itemBinding.tvCategory.visibility = if (showCategory) View.VISIBLE else View.GONE
        itemBinding.tvMerchantName.text = item.simpleNm
        itemBinding.tvReviewCnt.text = String.format(
            context.getString(R.string.delivery_list_review),
            item.orderReviewCount)
        // Latitude and longitude are force-unwrapped, so a merchant with no coordinates throws
        // here. For example, 850 shows "850m" and exactly 1000 still shows "1000m". For 1234,
        // DecimalFormat(".#") formats 1.234 as "1.2", which shows "1.2km".
        val distance =
            distanceMeters(latLng.latitude, latLng.longitude, item.latitude!!, item.longitude!!)
        if (distance <= 1000) {
            itemBinding.tvDistance.text = "$distance" + "m"    // meter
        } else {
            val df = DecimalFormat(".#")
            itemBinding.tvDistance.text = df.format(distance / 1000.0) + "km"
        }

        if (item.labelNew == true) {
            itemBinding.ivNew.show()
        } else {
            itemBinding.ivNew.hide()
        }

        // Only an explicit false dims the row, so a null open flag is treated as open.
        if (item.orderMctOpen == false) {
            itemBinding.clContentsLayout.alpha = 0.3f
            itemBinding.ivDim.show()
            itemBinding.tvPrepair.show()
        } else {
            itemBinding.clContentsLayout.alpha = 1f
            itemBinding.ivDim.hide()
            itemBinding.tvPrepair.hide()
        }

        // && binds tighter than ||, so this branch runs when showMinAmount is set, or when
        // deliveryOnly is set and orderType matches the ANY or DELIVERY type.
        if (showMinAmount
            || deliveryOnly && ((item.orderType == LopDeliveryType.ANY.type.toString()
                    || item.orderType == LopDeliveryType.DELIVERY.type.toString()))) {
            // The widths start at zero, so an amount that is absent adds nothing to the fit test
            // below.
            var wonWidth = 0f
            var avtAmtWidth = 0f
            if (item.orderMinAmount != null) {
                val amt = item.orderMinAmount!!.toInt()
                itemBinding.tvMinAmt.text =
                    String.format(context.getString(R.string.delivery_list_min_amt),
                        MoneyDateFormatter.formatWonInt(amt))
                wonWidth = itemBinding.tvMinAmt.paint.measureText(
                    String.format(
                        context.getString(R.string.delivery_list_min_amt),
                        MoneyDateFormatter.formatWonInt(amt)))
            } else {
                itemBinding.tvMinAmt.text = ""
            }

            if (item.orderMinTipGradeAmount != null) {
                val amt = item.orderMinTipGradeAmount!!.toInt()
                itemBinding.tvTip.text = String.format(context.getString(R.string.delivery_list_tip),
                    MoneyDateFormatter.formatWonInt(amt))
                itemBinding.tvTempTip.text = String.format(context.getString(R.string.delivery_list_tip),
                    MoneyDateFormatter.formatWonInt(amt))
                avtAmtWidth =  itemBinding.tvMinAmt.paint.measureText(
                    String.format(
                        context.getString(R.string.delivery_list_tip),
                        MoneyDateFormatter.formatWonInt(amt)))
            }
            val metrics = context.resources.displayMetrics
            // The available width is the screen width minus 140dp. For example, on a 1080px screen
            // where dpToPx gives 360 and 60, the width is 660. If dpToPx(15) is 45, the tip then
            // moves once the two measured texts add up to 615px or more.
            val width = metrics.widthPixels - CommonUtil.dpToPx(context, 120F) - CommonUtil.dpToPx(context, 20F)
            // if both amounts don't fit in one line, the tip moves to its own view
            if (wonWidth + avtAmtWidth + CommonUtil.dpToPx(context, 15f) >= width) {
                itemBinding.tvTip.hide()
                itemBinding.vAmtBorder.hide()
                itemBinding.tvTempTip.show()
            } else {
                itemBinding.tvTip.show()
                itemBinding.vAmtBorder.show()
                itemBinding.tvTempTip.hide()
            }
        } else {
            // Outside that branch only the minimum amount can appear, and every tip view and the
            // separator are hidden.
            if (item.orderMinAmount != null) {
                val amt = item.orderMinAmount!!.toInt()
                itemBinding.tvMinAmt.text = String.format(context.getString(R.string.delivery_list_min_amt),
                    MoneyDateFormatter.formatWonInt(amt))
            } else {
                itemBinding.tvMinAmt.text = ""
            }
            itemBinding.tvTip.hide()
            itemBinding.vAmtBorder.hide()
            itemBinding.tvTempTip.hide()
        }

        // The listener is replaced on every bind, so a click always reports the item bound last.
        itemBinding.root.setOnClickListener {
            onMerchantSelectListener.selectMerchant(item, true)
        }
    }

    /**
     * These fields are assigned before bind because bind reads all of them during the same call.
     */
    fun bindWithLocation(item: Any, position: Int, imgUrl: String, latLng: LatLng,
                         showMinAmount: Boolean, showCategory: Boolean) {
        imageBaseUrl = imgUrl
        this.latLng = latLng
        this.showMinAmount = showMinAmount
        this.showCategory = showCategory
        bind(item, position)
    }

    // haversine distance between two coordinates in meters
    private fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
        // For example, points one degree of latitude apart on the same meridian give dLat≈0.017453
        // and dLon=0. The angle c then equals dLat, so the distance is 6372800×0.017453≈111226 m.
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        val a = sin(dLat / 2).pow(2.0) + sin(dLon / 2).pow(2.0) * cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
        val c = 2 * asin(sqrt(a))

        // toInt truncates toward zero, so fractions of a meter are dropped.
        return (earthRadius * c).toInt()
    }

    /**
     * The tag root is added to tagLayout itself, and the caller passes it to the Flow. The Flow
     * refers to views by id, which is why each root gets a generated id. The eight radii are the x
     * and y radius of each of the four corners, and Color.parseColor throws
     * IllegalArgumentException on an unparsable color string.
     */
    private fun createTagView(data: TagData): MerchantTagItemBinding {
        val textViewBinding = MerchantTagItemBinding.inflate(LayoutInflater.from(context), null, false)
        val dp16 = CommonUtil.dpToPx(context, 16F).toFloat()
        val radii = floatArrayOf(dp16, dp16, dp16, dp16, dp16, dp16, dp16, dp16)
        val shape = RoundRectShape(radii, null, null)
        val shapeDrawable = ShapeDrawable(shape)
        textViewBinding.tagText.text = data.tagText
        textViewBinding.tagText.setTextColor(Color.parseColor(data.fontColor))
        textViewBinding.tagText.typeface = Typeface.DEFAULT_BOLD
        shapeDrawable.paint.color = Color.parseColor(data.bgColor)
        textViewBinding.tagText.background = shapeDrawable
        textViewBinding.root.id = View.generateViewId()
        (binding as DeliveryMerchantChainBinding).tagLayout.addView(textViewBinding.root)
        return textViewBinding
    }

    private fun setupTags(item: DeliveryMerchantListForUser) {
        val itemBinding = binding as DeliveryMerchantChainBinding

        // remove all views, because this view is recycling.
        // if this view not remove all, tag will overlapping every recycle.
        itemBinding.tagLayout.removeAllViews()
        // A new Flow is created on every bind because removeAllViews above also removed the
        // previous one.
        val flow = Flow(context)
        flow.id = View.generateViewId()

        // wrap into new chains when a row is full
        flow.setWrapMode(Flow.WRAP_CHAIN)

        // horizontal chain style
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)

        // align items to start
        flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)

        // controls bias for positioning views in unused space
        flow.setHorizontalBias(0f)

        // gap between each highest and lowest point of each row
        flow.setVerticalGap(CommonUtil.dpToPx(flow.context, 4f))

        // same as above, but horizontal direction
        flow.setHorizontalGap(CommonUtil.dpToPx(flow.context, 4f))

        // orientation left-to-right = 0, top-to-bottom = 1
        flow.setOrientation(Flow.HORIZONTAL)
        flow.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        itemBinding.tagLayout.addView(flow)

        var hasTag = false
        // Tags appear in the order they are added here, and the discount name comes first when it
        // is non-empty.
        if (item.discountNm != null && item.discountNm!!.isNotEmpty()) {
            val td = TagData()
            td.tagText = item.discountNm ?: ""
            td.bgColor = "#12ff2b41"
            td.fontColor = "#FF2B41"
            val view = createTagView(td)
            flow.addView(view.root)
            hasTag = true
        }

        item.tagDataList?.let {
            // This loop variable shadows the merchant item, and only tags whose isVisible is true
            // are added.
            for (item in it) {
                if (item.isVisible()) {
                    val view = createTagView(item)
                    flow.addView(view.root)
                    hasTag = true
                }
            }
        }

        item.deliveryMctCouponList?.let {
            // One coupon tag is added at most, however many coupons have labelCoupon set.
            val isCouponAvailable = it.any { oItem ->
                oItem.labelCoupon
            }
            if (isCouponAvailable) {
                val td = TagData()
                td.tagText = context.getString(R.string.delivery_tag_coupon)
                td.bgColor = "#123DC597"
                td.fontColor = "#3DC597"
                val view = createTagView(td)
                flow.addView(view.root)
                hasTag = true
            }
        }

        item.labelStamp?.let {
            if (it) {
                val td = TagData()
                td.tagText = context.getString(R.string.delivery_tag_stamp)
                td.bgColor = "#12641EE3"
                td.fontColor = "#641EE3"
                val view = createTagView(td)
                flow.addView(view.root)
                hasTag = true
            }
        }

        item.labelPickupDiscount?.let {
            if (it) {
                val td = TagData()
                td.tagText = context.getString(R.string.delivery_tag_pickup_discount)
                td.bgColor = "#12131313"
                td.fontColor = "#131313"
                val view = createTagView(td)
                flow.addView(view.root)
                hasTag = true
            }
        }

        item.labelPickup?.let {
            // The pickup tag needs labelPickupDiscount to be exactly false, so a null discount
            // flag also suppresses it. When both flags are true, only the pickup-discount tag
            // shows.
            if (it && item.labelPickupDiscount == false) {
                val td = TagData()
                td.tagText = context.getString(R.string.delivery_tag_pickup)
                td.bgColor = "#12131313"
                td.fontColor = "#131313"
                val view = createTagView(td)
                flow.addView(view.root)
                hasTag = true
            }
        }

        item.labelHygiene?.let {
            if (it) {
                val td = TagData()
                td.tagText = context.getString(R.string.delivery_tag_hygiene)
                td.bgColor = "#12195DDD"
                td.fontColor = "#195DDD"
                val view = createTagView(td)
                flow.addView(view.root)
                hasTag = true
            }
        }

        item.labelRecommend?.let { it ->
            if (it) {
                val td = TagData()
                td.tagText = context.getString(R.string.delivery_tag_recommend)
                td.bgColor = "#12FBAA54"
                td.fontColor = "#FBAA54"
                val view = createTagView(td)
                flow.addView(view.root)
                hasTag = true
            }
        }

        // Without any tag the area is gone, even though the empty Flow is still attached to it.
        itemBinding.tagLayout.visibility = if (hasTag) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
