/*
 * Builds the top header of a merchant detail list from a DeliveryDetailData item. The header shows
 * a level badge with a one-time bubble, up to three photos, the name, intro, category and tag
 * chips, a coupon summary, stamp progress, and a delivery/pickup switch with fee, minimum order
 * and discount lines. bind() runs these steps in a fixed order, and every user action is passed to
 * OnHeaderClickListener. The holder writes some of its state back into the item: isVisible holds
 * the chosen tab, selectedPosition caches the measured height, and isClickable is passed on once
 * and then reset. Two SharedPrefsManager flags remember whether the level bubble and the tab guide
 * have already been seen.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DeliveryDetailHeaderBinding
import app.binding.MerchantTagItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopDiscountType
import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopCouponData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData
import com.dorletec.konaprepaysdk.model.data.LopStampData
import com.dorletec.konaprepaysdk.model.data.LopTipGradeData
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData
import java.util.Collections
import kotlin.math.roundToInt

/**
 * 가맹점 상세 Header (배달/픽업 UI + 쿠폰/스탬프/레벨/좋아요 등)
 */
class DeliveryMerchantDetailHeaderViewHolder(
    viewGroup: ViewGroup, private val onHeaderClickListener: OnHeaderClickListener
) : BaseViewHolder(
    DeliveryDetailHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    /**
     * The constructor always inflates DeliveryDetailHeaderBinding, so this cast of the base
     * binding holds for every instance.
     */
    private val headerBinding: DeliveryDetailHeaderBinding get() = binding as DeliveryDetailHeaderBinding

    /**
     * Read from the repository only on first use, which is the first delivery-mode subject
     * binding, and then reused for the holder's lifetime as the key for finding a regional tip.
     */
    private val displayKaId: String by lazy { DeliveryPolicyRepository.getInstance(context).getDisplayKaId() }
    /**
     * Only assigned when the level bubble is shown, and replaced each time it is shown again.
     */
    private var bubbleTimer: CountDownTimer? = null

    /**
     * Runs in order: height reporting, listeners, place info, category and tags, pickup-only
     * override, coupons, stamp, tab lines, then like state. The tab step must come after the
     * pickup override because it reads data.isVisible.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data = item as DeliveryDetailData

        // A selectedPosition of 0 means the height has not been measured yet. Posting waits until
        // layout so itemView.height is real, and onBindHeightReady then caches it. Otherwise the
        // cached height is reported at once.
        if (data.selectedPosition == 0) {
            itemView.post { onBindHeightReady(data) }
        } else {
            onHeaderClickListener.chkHeight(data.id, data.selectedPosition, false, null, data.isClickable)
            // isClickable is forwarded to chkHeight only once; after that, calls send false until
            // something else sets it again.
            data.isClickable = false
        }

        initClickListeners(data)

        // 기본 정보 바인딩
        data.placeData?.let { placeData ->
            val policy = DeliveryPolicyRepository.getInstance(context).placePolicy
            // Finds policy classes whose level matches the place rank; only the first match
            // supplies the badge image and name.
            val levelPolicy = policy.classList?.filter { it.level == placeData.rank }
            if (!levelPolicy.isNullOrEmpty()) {
                headerBinding.layoutLevel.show()
                GlideUtil.displayImage(context, levelPolicy[0].detailImageUrl, headerBinding.ivLevel)
                headerBinding.tvLevel.text = levelPolicy[0].name

                // 레벨 버블(최초 1회)
                if (SharedPrefsManager.getBoolean(context, "delivery.service", "merchant.detail.toast")) {
                    headerBinding.groupBubble.hide()
                } else {
                    // The bubble text names the level-1 class. If there is none, the bubble is
                    // neither shown nor marked as seen, so groupBubble keeps whatever visibility
                    // it had.
                    val basicList = policy.classList?.filter { it.level == 1 }
                    if (!basicList.isNullOrEmpty()) {
                        headerBinding.groupBubble.show()
                        headerBinding.tvBubble.text = context.getString(
                            R.string.merchant_detail_merchant_rank_contents, basicList[0].name
                        )
                        // The flag is saved before the timer starts, so a rebind within the 3
                        // seconds takes the hide branch and removes the bubble at once.
                        SharedPrefsManager.saveBoolean(context, "delivery.service", "merchant.detail.toast", true)
                        // Tick interval equals the total duration, so onTick does nothing and
                        // onFinish hides the bubble after 3000 ms.
                        bubbleTimer = object : CountDownTimer(3000, 3000) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() { headerBinding.groupBubble.hide() }
                        }.apply { start() }
                    }
                }
            } else {
                headerBinding.layoutLevel.hide()
            }

            // 이미지
            val imageList = ArrayList(placeData.imageList)
            // Sorts a copy by imageOrder ascending and leaves placeData.imageList as it was;
            // orders 3, 1, 2 become 1, 2, 3. All later index use refers to this sorted copy.
            Collections.sort(imageList, AscendingObj())

            // Two or more photos use the multi-image layout. The third slot is filled only when at
            // least three exist, and any photos past the third are reachable only through the
            // viewer.
            if (imageList.size > 1) {
                headerBinding.ivOneBg.hide(); headerBinding.ivOne.hide(); headerBinding.layoutImage2.show()
                // Photos fill each slot cropped to its bounds, with no inner padding.
                headerBinding.ivFirst.scaleType = ImageView.ScaleType.CENTER_CROP
                headerBinding.ivSecond.scaleType = ImageView.ScaleType.CENTER_CROP
                headerBinding.ivFirst.setPadding(0, 0, 0, 0)
                headerBinding.ivSecond.setPadding(0, 0, 0, 0)

                // Corner radius comes from the common_size_15 dimension, the same as for the other
                // slots.
                GlideUtil.displayImageRoundedCorners(context, imageList[0].url, headerBinding.ivFirst, CommonUtil.getDimensionOffset(context, R.dimen.common_size_15))
                headerBinding.ivFirstIcon.hide()

                GlideUtil.displayImageRoundedCorners(context, imageList[1].url, headerBinding.ivSecond, CommonUtil.getDimensionOffset(context, R.dimen.common_size_15))
                headerBinding.ivSecondIcon.hide()

                if (imageList.size > 2) {
                    headerBinding.ivThird.scaleType = ImageView.ScaleType.CENTER_CROP
                    headerBinding.ivThird.setPadding(0, 0, 0, 0)
                    GlideUtil.displayImageRoundedCorners(context, imageList[2].url, headerBinding.ivThird, CommonUtil.getDimensionOffset(context, R.dimen.common_size_15))
                    headerBinding.ivThirdIcon.hide()
                }

                // 이벤트
                headerBinding.allText.setOnClickListener { _ -> onHeaderClickListener.moveTabPhoto() }
                // The "all" text, camera icon and overlay all jump to the photo tab; they are
                // wired only in the multi-image case.
                headerBinding.ivCamera.setOnClickListener { _ -> onHeaderClickListener.moveTabPhoto() }
                headerBinding.allView.setOnClickListener { _ -> onHeaderClickListener.moveTabPhoto() }

                // The first and second slots open the viewer at index 0 and 1 of the sorted list,
                // matching what they display. The third slot gets no click handler here.
                headerBinding.ivFirst.setOnClickListener { view -> onFirstImageClick(imageList, view) }
                headerBinding.ivSecond.setOnClickListener { view -> onSecondImageClick(imageList, view) }

            } else if (imageList.size == 1) {
                // A single photo is shown in ivOneBg, with ivOne hidden and the multi-image block
                // gone.
                headerBinding.ivOneBg.show(); headerBinding.ivOne.hide(); headerBinding.layoutImage2.hide()
                GlideUtil.displayImageRoundedCorners(context, imageList[0].url, headerBinding.ivOneBg, CommonUtil.getDimensionOffset(context, R.dimen.common_size_15))
                headerBinding.ivOneBg.setOnClickListener { view -> onSingleImageClick(imageList, view) }
            } else {
                // With no photos, both single-image views are shown and nothing is loaded into
                // them, so they show whatever the layout gives them.
                headerBinding.ivOneBg.show(); headerBinding.ivOne.show(); headerBinding.layoutImage2.hide()
            }

            headerBinding.tvStoreName.text = placeData.name
            // Null and empty intros both hide the intro line.
            if (MoneyDateFormatter.isNullOrEmpty(placeData.simpleIntro)) {
                headerBinding.tvPlaceIntroduce.hide()
            } else {
                headerBinding.tvPlaceIntroduce.show()
                headerBinding.tvPlaceIntroduce.text = placeData.simpleIntro
            }
        }

        //카테고리
        if (MoneyDateFormatter.isNullOrEmpty(data.placeData?.categoryCode)) {
            // Visibility follows placeData.categoryCode, but the text comes from
            // merchant.orderCategoryName, so the two can disagree when merchant is null.
            headerBinding.tvCategory.hide()
        } else {
            headerBinding.tvCategory.show()
            headerBinding.tvCategory.text = data.merchant?.orderCategoryName
        }
        bindTags(data.merchant)

        // 픽업 전용이면 배달 모드 해제
        if (data.placeData?.type == LopDeliveryType.PICKUP.type) data.isVisible = false

        // 쿠폰/스탬프
        bindCoupons(data.merchant, data.couponList ?: arrayListOf())
        // A null coupon list is treated as empty above; the stamp binding gets both the user's
        // card and the policy.
        bindStamp(data.stampData, data.stampPolicyData)

        bindDeliveryTabs(data, data.isVisible)
        // The running animation is cancelled and the icon jumps to its end or start frame, so a
        // rebind never replays the like animation.
        headerBinding.ltLike.cancelAnimation()
        headerBinding.ltLike.progress = if (data.isSelected) 1f else 0f
    }

    /**
     * Called on every bind, so each listener is replaced and captures the current data item.
     */
    private fun initClickListeners(data: DeliveryDetailData) {
        headerBinding.tvShare.setOnSingleClickListener {
            // A missing share URL is passed on as an empty string, not skipped.
            val url = data.merchant?.shareUrl ?: ""
            onHeaderClickListener.onShare(url)
        }
        // Tapping the text forwards to the icon's click, so both go through one handler.
        headerBinding.tvLike.setOnSingleClickListener { headerBinding.ltLike.performClick() }
        headerBinding.ltLike.setOnSingleClickListener {
            headerBinding.ltLike.cancelAnimation()
            // Tapping animates only when liking. onLike receives the state from before the tap,
            // and this handler does not change data.isSelected.
            if (!data.isSelected) headerBinding.ltLike.playAnimation() else headerBinding.ltLike.progress = 0f
            onHeaderClickListener.onLike(data.isSelected)
        }
        headerBinding.tipMoreBtn.setOnSingleClickListener {
            // The tip dialog opens only when a tip object exists; a missing minimum amount is sent
            // as 0.
            data.placeData?.delivery?.tip?.let { tip -> onHeaderClickListener.onTipDialog(tip, data.placeData?.delivery?.minAmount ?: 0) }
        }
        headerBinding.ivAboutLevel.setOnSingleClickListener { onHeaderClickListener.onMerchantPolicyDialog() }
        // Tab taps rebind the subject lines and store the choice in data through bindDeliveryTabs.
        headerBinding.isDelivery.setOnSingleClickListener { bindDeliveryTabs(data, true) }
        headerBinding.isPickUp.setOnSingleClickListener { bindDeliveryTabs(data, false) }
        headerBinding.layoutCoupon.setOnSingleClickListener { onHeaderClickListener.onCouponDialog(data.couponList ?: arrayListOf()) }
        headerBinding.ivGuideClose.setOnSingleClickListener {
            // Saves the same key that bindDeliveryTabs reads, so the tab guide stays hidden on
            // later binds.
            SharedPrefsManager.saveBoolean(context, "delivery.tab.guide", "key.delivery.tab.guide", true)
            headerBinding.groupTabGuide.hide()
        }
    }

    // ===================== 유틸 =====================
    private fun bindStamp(data: LopStampData?, stampData: StampPolicyInfoData) {
        // A null stamp card leaves layoutStamp as it was from the previous bind.
        if (data == null) return
        // The stamp section needs a policy that is not explicitly N and a non-empty rewardId;
        // otherwise it is hidden.
        if (stampData.policyEnable != YnStatus.N &&
            !stampData.rewardId.isNullOrEmpty()
        ) {
            // An active card shows the user's count out of the target and enables the detail
            // button. Any other status shows 0 of the target with the detail icon hidden.
            if (data.detailStatus == RewardCardDetailStatus.ACTIVE) {
                headerBinding.layoutStamp.show(); headerBinding.ivStampDetail.show()
                headerBinding.btnStampDetail.setOnClickListener { v -> onStampClick(data, v) }
                headerBinding.dynamicSeekbar.setDiscountProgress(context, data.currentCount, stampData.targetCount)
            } else {
                headerBinding.layoutStamp.show(); headerBinding.ivStampDetail.hide()
                headerBinding.dynamicSeekbar.setDiscountProgress(context, 0, stampData.targetCount)
            }
        } else {
            headerBinding.layoutStamp.hide()
        }
    }

    /**
     * Public, so it can also be called from outside bind to refresh the coupon line.
     */
    fun bindCoupons(user: DeliveryMerchantListForUserData.DeliveryMerchantListForUser?, data: List<LopCouponData>) {
        // Both coupon views start hidden, so each branch below shows only what it needs.
        headerBinding.tvNoCoupon.hide(); headerBinding.layoutCoupon.hide()
        if (data.isEmpty()) {
            // With no downloadable coupons, the no-coupon text appears only when a merchant coupon
            // is flagged as a label coupon.
            if (user?.deliveryMctCouponList?.any { it.labelCoupon } == true) headerBinding.tvNoCoupon.show()
            else headerBinding.tvNoCoupon.hide()
            return
        }

        // Counts coupons by value type and keeps the largest value of each; coupons of other types
        // count in neither.
        var maxFixed = 0L; var maxRate = 0L
        var fixedCnt = 0; var rateCnt = 0; var myActiveCnt = 0
        for (item in data) {
            if (item.discountValueTypeEnum == DiscountType.FIXED) { fixedCnt++; if (maxFixed < item.discountValue) maxFixed = item.discountValue }
            else if (item.discountValueTypeEnum == DiscountType.RATE) { rateCnt++; if (maxRate < item.discountValue) maxRate = item.discountValue }
            if (item.ownedActiveCoupon == YnStatus.Y) myActiveCnt++
        }

        headerBinding.layoutCoupon.show(); headerBinding.ivCoupon2.show()
        // The first matching case wins. All owned gives the finished text with the arrow hidden.
        // One FIXED 2000 alone gives the single fixed text with 2000. FIXED 1000 and 3000 plus
        // RATE 10 fall to the else case, giving the fixed-max text with 3000.
        when {
            myActiveCnt == data.size -> {
                headerBinding.tvCoupon.text = context.getString(R.string.merchant_detail_coupon_download_finish)
                headerBinding.ivCoupon2.hide()
            }
            fixedCnt == 1 && rateCnt == 0 -> {
                headerBinding.tvCoupon.text = context.getString(R.string.merchant_detail_coupon_fixed, MoneyDateFormatter.formatLongNumber(maxFixed))
            }
            fixedCnt == data.size -> {
                headerBinding.tvCoupon.text = context.getString(R.string.merchant_detail_coupon_fixed_max, MoneyDateFormatter.formatLongNumber(maxFixed))
            }
            rateCnt == 1 && fixedCnt == 0 -> {
                headerBinding.tvCoupon.text = context.getString(R.string.merchant_detail_coupon_rate, MoneyDateFormatter.formatLongNumber(maxRate))
            }
            rateCnt == data.size -> {
                headerBinding.tvCoupon.text = context.getString(R.string.merchant_detail_coupon_rate_max, MoneyDateFormatter.formatLongNumber(maxRate))
            }
            else -> {
                headerBinding.tvCoupon.text = context.getString(R.string.merchant_detail_coupon_fixed_max, MoneyDateFormatter.formatLongNumber(maxFixed))
            }
        }
    }

    private fun bindTags(data: DeliveryMerchantListForUserData.DeliveryMerchantListForUser?) {
        if (data == null) return
        // Clears chips and the previous Flow so repeated binds do not stack tags.
        headerBinding.layoutTag.removeAllViews()

        // The Flow wraps chips into packed, start-aligned rows with 4 dp gaps both ways and spans
        // the full width.
        val flow = Flow(context).apply {
            id = View.generateViewId()
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            setHorizontalBias(0f)
            setVerticalGap(CommonUtil.dpToPx(context, 4f))
            setHorizontalGap(CommonUtil.dpToPx(context, 4f))
            setOrientation(Flow.HORIZONTAL)
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        headerBinding.layoutTag.addView(flow)

        // Decides at the end whether the tag row is visible.
        var exist = false
        if (!data.discountNm.isNullOrEmpty()) {
            exist = true
            // The discount name chip uses fixed red colours with a light alpha background.
            val tag = TagData().apply { tagText = data.discountNm ?: ""; bgColor = "#12ff2b41"; fontColor = "#FF2B41" }
            flow.addView(createTagView(tag).root)
        }
        if (data.tagDataList != null) {
            data.tagDataList.filter { it.isVisible() }.forEach { flow.addView(createTagView(it).root) }
            // A non-null tag list sets exist even when the visibility filter leaves no chips.
            exist = true
        }
        if (data.deliveryMctCouponList != null) {
            // One coupon chip is shown if any merchant coupon is a label coupon.
            if (data.deliveryMctCouponList.any { it.labelCoupon }) {
                flow.addView(createTagView(TagData().apply { tagText = context.getString(R.string.delivery_tag_coupon); bgColor = "#123DC597"; fontColor = "#3DC597" }).root)
                exist = true
            }
        }
        if (data.labelStamp == true) {
            flow.addView(createTagView(TagData().apply { tagText = context.getString(R.string.delivery_tag_stamp); bgColor = "#12641EE3"; fontColor = "#641EE3" }).root)
            exist = true
        }
        if (data.labelPickupDiscount == true) {
            flow.addView(createTagView(TagData().apply { tagText = context.getString(R.string.delivery_tag_pickup_discount); bgColor = "#12131313"; fontColor = "#131313" }).root)
            exist = true
        }
        // The plain pickup chip needs labelPickupDiscount to be exactly false; a null value shows
        // neither pickup chip.
        if (data.labelPickup == true && data.labelPickupDiscount == false) {
            flow.addView(createTagView(TagData().apply { tagText = context.getString(R.string.delivery_tag_pickup); bgColor = "#12131313"; fontColor = "#131313" }).root)
            exist = true
        }
        if (data.labelHygiene == true) {
            flow.addView(createTagView(TagData().apply { tagText = context.getString(R.string.delivery_tag_hygiene); bgColor = "#12195DDD"; fontColor = "#195DDD" }).root)
            exist = true
        }
        if (data.labelRecommend == true) {
            flow.addView(createTagView(TagData().apply { tagText = context.getString(R.string.delivery_tag_recommend); bgColor = "#12FBAA54"; fontColor = "#FBAA54" }).root)
            exist = true
        }

        // GONE rather than INVISIBLE, so an empty tag row takes no space.
        headerBinding.layoutTag.visibility = if (exist) View.VISIBLE else View.GONE
    }

    /**
     * Fills the fee, minimum order, discount and memo-related lines for either delivery or pickup
     * mode.
     */
    private fun bindSubjectLines(data: LopPlaceData?, isDelivery: Boolean) {
        if (isDelivery) {
            val kaId = displayKaId
            val tip = data?.delivery?.tip
            // The fee line is bound only when grades exist; otherwise its views keep their earlier
            // visibility.
            if (tip != null && tip.tipGradeList.isNotEmpty()) {
                // The tip map is looked up by display address id, and the value under its first
                // key becomes the regional base fee. With no entry, tipBaseAmount keeps its
                // earlier value, which starts at 0.
                if (OrderAddrUtil.findTipForAddress(context, tip, kaId).keys.isNotEmpty()) {
                    val tipMap = OrderAddrUtil.findTipForAddress(context, tip, kaId)
                    tipBaseAmount = tipMap[tipMap.keys.toTypedArray()[0]]?.toLong() ?: 0L
                }

                // tip.tipGradeList itself is sorted in place by base amount, so the place data is
                // changed. listCheck2 is ordered by fee to give the lowest and highest.
                val baseAmtComparator = Comparator<LopTipGradeData> { lhs, rhs -> compareBaseAmount(lhs, rhs) }
                val listCheck1 = ArrayList(tip.tipGradeList)
                val listCheck2 = ArrayList(tip.tipGradeList)

                // TIP 자체
                Collections.sort(tip.tipGradeList, baseAmtComparator)
                Collections.sort(listCheck1, baseAmtComparator)
                Collections.sort(listCheck2, Comparator<LopTipGradeData> { lhs, rhs -> compareTipAmount(lhs, rhs) })

                // 시간대 TIP
                val buildTimeTipData = DeliveryTimeUtil.buildTimeTip(context, tip.tipExtraHourList)

                // One grade shows a single fee. Otherwise a range is shown: fees 3000, 1000 and
                // 2000 with a regional base of 500 and no time surcharge give 1500 to 3500.
                if (listCheck1.size == 1) {
                    headerBinding.tvSubject3Contents.text = MoneyDateFormatter.formatWonAmount(
                        listCheck1[0].tipAmount.toDouble() + tipBaseAmount + buildTimeTipData.amount
                    )
                } else {
                    headerBinding.tvSubject3Contents.text = String.format(
                        context.getString(R.string.delivery_top_info_non_free_non_free),
                        MoneyDateFormatter.formatWonAmount(listCheck2[0].tipAmount.toDouble() + tipBaseAmount + buildTimeTipData.amount),
                        MoneyDateFormatter.formatWonAmount(
                            listCheck2[listCheck2.size - 1].tipAmount.toDouble() + tipBaseAmount + buildTimeTipData.amount
                        )
                    )
                }
                headerBinding.tvSubject3Layout.show(); headerBinding.tvSubject3.show(); headerBinding.tipMoreBtn.show()
                // The local-fee label is shown when the regional base plus the time surcharge is
                // positive.
                if ((tipBaseAmount + buildTimeTipData.amount) > 0) headerBinding.tvSubject3Local.show()
            }

            // A minimum of 0 shows the empty-minimum string instead of an amount.
            if (data?.delivery != null) {
                headerBinding.tvSubject2Layout.show()
                headerBinding.tvSubject2Contents.text = if (data.delivery?.minAmount == 0L) {
                    context.getString(R.string.delivery_top_info_minamount_empty)
                } else {
                    MoneyDateFormatter.formatWonAmount(data.delivery!!.minAmount.toDouble())
                }
            } else {
                headerBinding.tvSubject2Layout.hide()
            }
            // The pickup discount line never appears in delivery mode.
            headerBinding.tvSubjectLayout.hide()

        } else {
            // Pickup mode has no fee line; the minimum and discount come from placeData.pickup.
            headerBinding.tvSubject3Layout.hide()
            if (data?.pickup != null) {
                headerBinding.tvSubject2Layout.show()
                headerBinding.tvSubject2Contents.text = if (data.pickup?.minAmount == 0L) {
                    context.getString(R.string.delivery_top_info_minamount_empty)
                } else {
                    MoneyDateFormatter.formatWonAmount(data.pickup!!.minAmount.toDouble())
                }

                // The discount line is hidden when the type is NONE or the value is not positive.
                if (data.pickup?.discountValueType == LopDiscountType.NONE ||
                    data.pickup?.discountValue!! <= 0
                ) {
                    headerBinding.tvSubjectLayout.hide()
                } else {
                    headerBinding.tvSubjectLayout.show()
                    // FIXED shows a won amount, and RATE shows the value rounded to a whole number
                    // (7.6 becomes 8). Any other type leaves the text as it was.
                    if (data.pickup?.discountValueType == LopDiscountType.FIXED) {
                        headerBinding.tvSubjectContents.text =
                            MoneyDateFormatter.formatWonAmount(data.pickup?.discountValue!!.toDouble())
                    } else if (data.pickup?.discountValueType == LopDiscountType.RATE) {
                        headerBinding.tvSubjectContents.text = String.format(
                            context.getString(R.string.delivery_top_info_pickup_discount_value),
                            data.pickup?.discountValue!!.roundToInt().toString()
                        )
                    }
                    // A positive cap shows both the minimum order and the cap; otherwise only the
                    // minimum is shown.
                    if (data.pickup?.discountAmountMax!! > 0) {
                        headerBinding.tvSubjectContentsInfo.text = String.format(
                            context.getString(R.string.delivery_top_info_pickup_discount_info),
                            MoneyDateFormatter.formatWonAmount(data.pickup?.displayMinAmount!!.toDouble()),
                            MoneyDateFormatter.formatWonAmount(data.pickup?.discountAmountMax!!.toDouble())
                        )
                    } else {
                        headerBinding.tvSubjectContentsInfo.text = String.format(
                            context.getString(R.string.delivery_top_info_pickup_discount_info_simple),
                            MoneyDateFormatter.formatWonAmount(data.pickup?.displayMinAmount!!.toDouble())
                        )
                    }
                }
            } else {
                headerBinding.tvSubject2Layout.hide()
                headerBinding.tvSubjectLayout.hide()
            }
        }
    }

    private fun bindDeliveryTabs(data: DeliveryDetailData, isDelivery: Boolean) {
        // The listener is told the mode before the views change, on every call including those
        // from bind.
        onHeaderClickListener.onSelectDeliveryFlag(isDelivery)
        // The chosen tab is stored in data.isVisible so a rebind restores it.
        data.isVisible = isDelivery

        // The tab bar exists only for places offering both modes; the bar under the selected tab
        // is shown and the other is made invisible.
        if (data.placeData?.deliveryType == LopDeliveryType.ANY) {
            headerBinding.clTabLayout.show()
            // The guide is shown until the close button saves this flag.
            val guideShown = SharedPrefsManager.getBoolean(context, "delivery.tab.guide", "key.delivery.tab.guide")
            if (!guideShown) headerBinding.groupTabGuide.show()
            if (data.isVisible) { headerBinding.viewBarDelivery.show(); headerBinding.viewBarPickUp.invisible() }
            else { headerBinding.viewBarPickUp.show(); headerBinding.viewBarDelivery.invisible() }
        } else {
            headerBinding.clTabLayout.hide()
            headerBinding.groupTabGuide.hide()
        }

        bindSubjectLines(data.placeData, data.isVisible)

        // The memo shows only in delivery mode, when memos are enabled and the text is not empty.
        if (data.placeData?.delivery?.isUseDeliveryMemo == true &&
            !data.placeData?.delivery?.deliveryMemo.isNullOrEmpty() && data.isVisible
        ) {
            headerBinding.tvSubject4Layout.show()
            headerBinding.tvSubject4Contents.text = data.placeData?.delivery?.deliveryMemo
        } else {
            headerBinding.tvSubject4Layout.hide()
        }

        // The subject lines can change the header height, so the new height is reported after
        // layout.
        itemView.post { postHeightCheck(data) }
    }

    /**
     * Unlike onBindHeightReady, this neither resets isClickable nor updates the cached height.
     */
    private fun postHeightCheck(data: DeliveryDetailData) {
        onHeaderClickListener.chkHeight(data.id, itemView.height, false, null, data.isClickable)
    }

    /**
     * Sets the like icon to its final or initial frame without animating, for use from outside the
     * holder.
     */
    fun setLikeState(selected: Boolean) {
        headerBinding.ltLike.cancelAnimation()
        headerBinding.ltLike.progress = if (selected) 1f else 0f
    }

    /**
     * Caches the measured height in selectedPosition so later binds skip measuring; a height of 0
     * leaves the next bind measuring again.
     */
    private fun onBindHeightReady(data: DeliveryDetailData) {
        val height = itemView.height
        onHeaderClickListener.chkHeight(data.id, height, false, null, data.isClickable)
        data.isClickable = false
        data.selectedPosition = height
    }
    /**
     * Indexes refer to the sorted list, so the viewer opens on the photo the tapped slot shows.
     */
    private fun onFirstImageClick(imgList: ArrayList<LopPlaceImageData>, view: View) { openImageViewer(imgList, 0) }
    private fun onSecondImageClick(imgList: ArrayList<LopPlaceImageData>, view: View) { openImageViewer(imgList, 1) }
    private fun onSingleImageClick(imgList: ArrayList<LopPlaceImageData>, view: View) { openImageViewer(imgList, 0) }
    private fun onStampClick(data: LopStampData, view: View) {
        // Opens the stamp detail for this card's id as a STAMP entry.
        onHeaderClickListener.stampDetail(data.stampId, StampMileageType.STAMP)
    }

    /**
     * Passes every sorted photo URL to the viewer. The holder's context must be an Activity for
     * the cast to work.
     */
    private fun openImageViewer(imgList: ArrayList<LopPlaceImageData>, idx: Int) {
        val items = imgList.map { MerchantImageItem().apply { imageUrl = it.url } }
        ActivityUtil.openLocalPhotoDetailWithPage(context as Activity, idx, items as ArrayList<MerchantImageItem>)
    }

    // ===================== inner =====================
    inner class AscendingObj : Comparator<LopPlaceImageData> {
        /**
         * Orders photos by imageOrder ascending.
         */
        override fun compare(o1: LopPlaceImageData, o2: LopPlaceImageData): Int {
            return if (o1.imageOrder > o2.imageOrder) 1 else -1
        }
    }

    // Comparator 비교용
    private fun compareBaseAmount(a: LopTipGradeData, b: LopTipGradeData): Int {
        // Orders tip grades by the order amount each grade starts from.
        return a.baseAmount.compareTo(b.baseAmount)
    }
    private fun compareTipAmount(a: LopTipGradeData, b: LopTipGradeData): Int {
        // Orders tip grades by fee, so the first and last give the lowest and highest.
        return a.tipAmount.compareTo(b.tipAmount)
    }

    /**
     * Regional base fee written by bindSubjectLines and added to every displayed tip amount.
     */
    var tipBaseAmount: Long = 0

    /**
     * Builds one rounded chip with a 12 dp radius on all corners. Color.parseColor throws
     * IllegalArgumentException for a malformed colour string.
     */
    private fun createTagView(data: TagData): MerchantTagItemBinding {
        val tagBinding = MerchantTagItemBinding.inflate(LayoutInflater.from(context), null, false)
        val radius = CommonUtil.dpToPx(context, 12f).toFloat()
        val shapeDrawable = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                null, null
            )
        )
        tagBinding.tagText.text = data.tagText
        tagBinding.tagText.setTextColor(Color.parseColor(data.fontColor))
        shapeDrawable.paint.color = Color.parseColor(data.bgColor)
        tagBinding.tagText.background = shapeDrawable
        // A Flow only refers to views by id, so each chip needs its own id.
        tagBinding.root.id = View.generateViewId()
        // The Flow lays out only children of its own parent, so the chip is attached to layoutTag
        // here before callers hand it to the Flow.
        headerBinding.layoutTag.addView(tagBinding.root)
        return tagBinding
    }
}
