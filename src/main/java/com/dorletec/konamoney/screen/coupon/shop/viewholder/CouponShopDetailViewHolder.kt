/*
 * Fills the coupon shop detail header from two inputs. AvailableCouponData supplies face price,
 * the first discount entry, sale status and discount-time info. The coupon inside
 * CouponShopDetailRoot supplies the image, title, validity, sale period, usage limits and text
 * sections. bindDetail does everything in one pass, and most sections set their views on both the
 * shown and the hidden path, so a reused header does not keep an earlier coupon's values. The
 * product-info and refund accordion rows are rebuilt on each bind and report every open or close
 * to the listener given to the constructor.
 */
package com.dorletec.konamoney.screen.coupon.shop.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.ItemCouponShopDetailHeaderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.enums.CouponStatus
import com.dorletec.konamoney.enums.CycleUnitType
import com.dorletec.konamoney.enums.GratuityChargeType
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopDetailAdapterContract.OnCouponShopDetailListener
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData

/**
 * onCouponShopDetailListener is kept as a property because the accordion click lambdas built in
 * bindDetail call it later, after binding has returned.
 */
class CouponShopDetailViewHolder(viewGroup: ViewGroup, val onCouponShopDetailListener: OnCouponShopDetailListener) : BaseViewHolder(
    ItemCouponShopDetailHeaderBinding.inflate(
        LayoutInflater.from(
            viewGroup.context
        ), viewGroup, false)) {

    /**
     * Binds the header from top to bottom: image, label and title, then discount rate, time
     * coupon, price and status, validity, sale period, terms of use, text sections, use info,
     * issuer, agreement and finally the accordion rows. Every cast of binding succeeds because the
     * constructor inflated ItemCouponShopDetailHeaderBinding.
     */
    fun bindDetail(couponData: AvailableCouponData, couponShopDetailRoot: CouponShopDetailDataRoot.CouponShopDetailRoot, position: Int) {

        val data = couponShopDetailRoot.coupon

        // A null coupon returns before any view is touched, so no section of the header is updated
        // for this bind.
        if (data == null) return

        // 상품 이미지
        GlideUtil.displayImageCircle(context, couponShopDetailRoot.resourceUrl + data.productImageUrl, (binding as ItemCouponShopDetailHeaderBinding).ivRound)

        // 온라인 오프라인 코타입 라벨
        (binding as ItemCouponShopDetailHeaderBinding).customCouponOnOffLineView.bindShopDetail(couponData, data.mobilePay == "Y")

        // 제목
        (binding as ItemCouponShopDetailHeaderBinding).tvTitle.setText(data.productName)

        // The discount rate and the struck-through amount appear only when facePrice is above
        // zero, discountInfo is non-empty, its first entry is FIXED and the computed rate is not
        // "0". Every other path hides both views, and only discountInfo[0] is ever read.
        if (0.0 < couponData.facePrice) {
            if (couponData.discountInfo != null && couponData.discountInfo.size > 0) { //할인정보있다
                if (couponData.discountInfo[0].discountValueType == DiscountType.FIXED) {
                    // calcDiscountRate returns a String, so the no-discount case is detected by
                    // comparing against the literal "0" rather than a number.
                    val discount = MoneyDateFormatter.calcDiscountRate(couponData.discountInfo[0].discountValue, couponData.facePrice)
                    if ("0" == discount) {//할인가 없을때
                        (binding as ItemCouponShopDetailHeaderBinding).tvDiscountRate.visibility = View.GONE
                        (binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.visibility = View.GONE
                    } else {
                        (binding as ItemCouponShopDetailHeaderBinding).tvDiscountRate.visibility = View.VISIBLE
                        (binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.visibility = View.VISIBLE

                        (binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.setText(MoneyDateFormatter.formatWonAmount(couponData.discountInfo[0].discountValue))

                        (binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.setPaintFlags((binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                        (binding as ItemCouponShopDetailHeaderBinding).tvDiscountRate.setText(discount + context.getString(R.string.mcoupon_02_discount_contents)) //할인율 표시
                    }
                } else {
                    (binding as ItemCouponShopDetailHeaderBinding).tvDiscountRate.visibility = View.GONE
                    (binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.visibility = View.GONE
                }
            } else {
                (binding as ItemCouponShopDetailHeaderBinding).tvDiscountRate.visibility = View.GONE
                (binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.visibility = View.GONE
            }
        } else {
            (binding as ItemCouponShopDetailHeaderBinding).tvDiscountRate.visibility = View.GONE
            (binding as ItemCouponShopDetailHeaderBinding).tvPaymentAmount.visibility = View.GONE
        }

        // 시간할인 쿠폰
        if(data.discountTime != null) {

            // describeDiscountTime can give null or an empty string, and either one hides
            // tvTimeCoupon even though data.discountTime is set.
            val discountTime = MoneyDateFormatter.describeDiscountTime(data.discountTime)

            if(!MoneyDateFormatter.isNullOrEmpty(discountTime))   {
                (binding as ItemCouponShopDetailHeaderBinding).tvTimeCoupon.visibility = View.VISIBLE
                // The resource string is used as a format pattern, with the described time as its
                // only argument.
                val str = context.getString(R.string.mcoupon_03_timecoupon_contents)
                (binding as ItemCouponShopDetailHeaderBinding).tvTimeCoupon.setText(String.format(str, discountTime))
            }
            else {
                (binding as ItemCouponShopDetailHeaderBinding).tvTimeCoupon.visibility = View.GONE
            }
        }
        else {
            (binding as ItemCouponShopDetailHeaderBinding).tvTimeCoupon.visibility = View.GONE
        }

        // 금액
        (binding as ItemCouponShopDetailHeaderBinding).tvFaceAmount.setText(MoneyDateFormatter.formatWonInt(data.faceValue))

        // 쿠폰 상태
        if(CouponStatus.getType(couponData.status) == CouponStatus.ACTIVE) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutAmount.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.visibility = View.GONE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.setText("")
        }
        else if(CouponStatus.getType(couponData.status) == CouponStatus.SOLDOUT) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutAmount.visibility = View.GONE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.setText(context.getString(R.string.mcoupon_03_status_soldout))
        }
        else if(CouponStatus.getType(couponData.status) == CouponStatus.SUSPENDED) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutAmount.visibility = View.GONE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.setText(context.getString(R.string.mcoupon_03_status_stopsale))
        }
        else if(CouponStatus.getType(couponData.status) == CouponStatus.DELETED) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutAmount.visibility = View.GONE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.setText(context.getString(R.string.mcoupon_03_status_endsale))
        }
        else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutAmount.visibility = View.GONE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponStatus.setText("")
        }

        // 쿠폰 유효기간
        if (data.eftvPeriodType == CycleUnitType.MONTH) {
            // MONTH and DAY validity count from the purchase and pass eftvDuration as the only
            // format argument. For example, a DAY coupon with eftvDuration 30 formats the day
            // pattern with 30.
            val monthOfPurchaseUntil =
                context.getString(R.string.mcoupon_03_from_monthof_purchase_until)
            (binding as ItemCouponShopDetailHeaderBinding).tvValidity.setText(String.format(monthOfPurchaseUntil, data.eftvDuration))
        } else if (data.eftvPeriodType == CycleUnitType.DAY) {
            val dateOfPurchaseUntil = context.getString(R.string.mcoupon_03_from_dateof_purchase_until)
            (binding as ItemCouponShopDetailHeaderBinding).tvValidity.setText(String.format(dateOfPurchaseUntil, data.eftvDuration))
        } else {
            // Any other period type shows an absolute end date with the until string appended as a
            // suffix. expiryDateEnd must be non-null here, or the !! throws NullPointerException.
            val validPeriod = KonaDateUtil.formatCompactToSlashWithSuffix(data.expiryDateEnd!!, context.getString(R.string.until))
            (binding as ItemCouponShopDetailHeaderBinding).tvValidity.setText(validPeriod)
        }

        // 쿠폰 판매기간
        val salePeriod = "${KonaDateUtil.formatCompactToSlash(data.saleDateStart)}${context.getString(R.string.wave)}${KonaDateUtil.formatCompactToSlash(data.saleDateEnd)}"
        (binding as ItemCouponShopDetailHeaderBinding).tvSalePeriod.setText(salePeriod)

        // Copying into a local lets the null check smart-cast discount for the whole block below.
        val discount = data.discount
        if (discount != null) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutTermsOfUse.visibility = View.VISIBLE

            // Branch order matters: the combined message is tested first because each
            // single-amount branch would also match when both amounts are positive. Example:
            // minConditionAmt 10000 and onetimeDcntLimit 2000 select contents3 with both amounts;
            // 10000 and 0 select contents1; 0 and 2000 select contents2; 0 and 0 hide
            // layoutTermsOfUse.
            if (
                discount.minConditionAmt > 0
                && discount.onetimeDcntLimit > 0
            ) {
                // Kotlin's String.format fills the pattern's placeholders in argument order: the
                // formatted minimum amount first, then the formatted per-use limit.
                val strUseLimit = context.getString(R.string.mcoupon_03_freecoupon_useinfo_contents3)

                (binding as ItemCouponShopDetailHeaderBinding).tvTermsOfUse.setText(strUseLimit.format(
                    MoneyDateFormatter.formatWonInt(discount.minConditionAmt),
                    MoneyDateFormatter.formatWonInt(discount.onetimeDcntLimit)
                ))
            } else if (discount.minConditionAmt > 0) {
                (binding as ItemCouponShopDetailHeaderBinding).tvTermsOfUse.setText(context.getString(R.string.mcoupon_03_freecoupon_useinfo_contents1)
                    .format(
                        MoneyDateFormatter.formatWonInt(discount.minConditionAmt)))
            } else if (discount.onetimeDcntLimit > 0) {
                (binding as ItemCouponShopDetailHeaderBinding).tvTermsOfUse.setText(context.getString(R.string.mcoupon_03_freecoupon_useinfo_contents2)
                    .format(
                        MoneyDateFormatter.formatWonInt(discount.onetimeDcntLimit)))
            } else {
                (binding as ItemCouponShopDetailHeaderBinding).layoutTermsOfUse.visibility = View.GONE
            }
        } else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutTermsOfUse.visibility = View.GONE
        }

        // MarketingMsg
        if (!MoneyDateFormatter.isNullOrEmpty(data.marketingMsg)) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutCouponIntroduce.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvCouponIntroduce.setContentsData(data.marketingMsg)
        } else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutCouponIntroduce.visibility = View.GONE
        }

        // 사용지역 - 사용가능 매장
        if (!MoneyDateFormatter.isNullOrEmpty(data.useArea)) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutUsableMerchant.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvUsableMerchant.setContentsData(data.useArea)
        } else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutUsableMerchant.visibility = View.GONE
        }

        // 유의 사항
        if (!MoneyDateFormatter.isNullOrEmpty(data.notice)) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutNotice.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvNotice.setContentsData(data.notice)
        } else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutNotice.visibility = View.GONE
        }

        // 사용 안내
        if(MoneyDateFormatter.isNullOrEmpty(data.useGuide)
            && data.discount == null
            && couponData.discountInfo?.firstOrNull()?.discountTime == null
        ) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutUseInfo.visibility = View.GONE
        }
        else {
            // 할인 조건이 모두 없을 때만 숨김 대상이 된다
            var flag = true

            //이용제약
            if (data.discount != null) {
                (binding as ItemCouponShopDetailHeaderBinding).tvUseInfoTermsOfUse.visibility = View.VISIBLE
                // data.discount is read again with !! because a property of another class does not
                // smart-cast after the null check just above.
                val discount = data.discount!!

                // Uses the same three-way split as the short terms-of-use text above, but with the
                // long_contents strings and setContentsData on the use-info section.
                if (discount.minConditionAmt > 0 && discount.onetimeDcntLimit > 0) {
                    //최소 결제 금액과 할인 금액 한도가 있는경우
                    val strUseLimit = context.getString(
                        R.string.mcoupon_03_freecoupon_useinfo_long_contents3)

                    (binding as ItemCouponShopDetailHeaderBinding).tvUseInfoTermsOfUse.setContentsData(strUseLimit.format(MoneyDateFormatter.formatWonInt(discount.minConditionAmt), MoneyDateFormatter.formatWonInt(discount.onetimeDcntLimit)))
                    // Each branch that writes terms text keeps flag true.
                    flag = true
                } else if (discount.minConditionAmt > 0) {
                    //최소 결제 금액만 있는 경우.
                    val strUseLimit =
                        context.getString(R.string.mcoupon_03_freecoupon_useinfo_long_contents1)
                    (binding as ItemCouponShopDetailHeaderBinding).tvUseInfoTermsOfUse.setContentsData(strUseLimit.format(MoneyDateFormatter.formatWonInt(discount.minConditionAmt)))

                    flag = true
                } else if (discount.onetimeDcntLimit > 0) {
                    //할인한도만 있는경우.
                    val strUseLimit =
                        context.getString(R.string.mcoupon_03_freecoupon_useinfo_long_contents2)
                    (binding as ItemCouponShopDetailHeaderBinding).tvUseInfoTermsOfUse.setContentsData(strUseLimit.format(MoneyDateFormatter.formatWonInt(discount.onetimeDcntLimit)))

                    flag = true
                } else {
                    (binding as ItemCouponShopDetailHeaderBinding).tvUseInfoTermsOfUse.visibility = View.GONE
                    // A discount with neither amount positive is the only case that sets flag
                    // false. A non-empty useGuide or a non-empty discountTimes below still sets it
                    // back to true. For example, amounts 0 and 0 with a useGuide still show
                    // layoutUseInfo.
                    flag = false
                }
            }

            //사용안내
            if (!MoneyDateFormatter.isNullOrEmpty(data.useGuide)) {
                (binding as ItemCouponShopDetailHeaderBinding).tvUseInfo.setContentsData(data.useGuide)
                // A non-empty useGuide makes the use-info section visible whatever the discount
                // branch decided.
                flag = true
            }

            //시간할인.
            // 시간할인 안내는 시간할인안내가 있는것만 나오도록 처리
            if (data.discountTimes != null && data.discountTimes.size > 0) {
                (binding as ItemCouponShopDetailHeaderBinding).tvUseinfoTimeDiscount.visibility = View.VISIBLE
                (binding as ItemCouponShopDetailHeaderBinding).tvUseinfoTimeDiscount.setContentsData(context.getString(
                    R.string.mcoupon_03_timecoupon_long_contents))
                (binding as ItemCouponShopDetailHeaderBinding).multiTimeView.visibility = View.VISIBLE
                (binding as ItemCouponShopDetailHeaderBinding).multiTimeView.setTimeDataCouponShopDetail(data.discountTimes)
                // These rows come from data.discountTimes, not from the couponData.discountInfo
                // entry that the outer hide test checks. A null or empty list hides both the
                // heading and multiTimeView.
                flag = true
            } else {
                (binding as ItemCouponShopDetailHeaderBinding).multiTimeView.visibility = View.GONE
                (binding as ItemCouponShopDetailHeaderBinding).tvUseinfoTimeDiscount.visibility = View.GONE
            }

            // flag stays true when data.discount is null, so reaching this branch without a
            // discount object always shows layoutUseInfo.
            if (flag) {
                (binding as ItemCouponShopDetailHeaderBinding).layoutUseInfo.visibility = View.VISIBLE
            } else {
                (binding as ItemCouponShopDetailHeaderBinding).layoutUseInfo.visibility = View.GONE
            }
        }

        // 발행사 정보
        if (!MoneyDateFormatter.isNullOrEmpty(data.couponIssuer)) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutPublisher.visibility = View.VISIBLE
            (binding as ItemCouponShopDetailHeaderBinding).tvPublisherInfo.setContentsData(data.couponIssuer)
        } else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutPublisher.visibility = View.GONE
        }

        // 이용약관
        if (GratuityChargeType.getType(data.couponType) == GratuityChargeType.INTERNAL_CHARGE
            || GratuityChargeType.getType(data.couponType) == GratuityChargeType.EXTERNAL_CHARGE
        ) {
            // Agreement text can appear only for INTERNAL_CHARGE or EXTERNAL_CHARGE coupon types.
            // Any other type hides the section even when the agreement is non-empty.
            if (!MoneyDateFormatter.isNullOrEmpty(data.agreement)) {
                (binding as ItemCouponShopDetailHeaderBinding).layoutAgreement.visibility = View.VISIBLE
                (binding as ItemCouponShopDetailHeaderBinding).tvAgreement.setContentsData(data.agreement)
            } else {
                (binding as ItemCouponShopDetailHeaderBinding).layoutAgreement.visibility = View.GONE
            }
        } else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutAgreement.visibility = View.GONE
        }

        //정보성 아코디언
        (binding as ItemCouponShopDetailHeaderBinding).layoutInfos.removeAllViews()
        // layoutInfos is emptied just before this test, so rebinding a reused header does not
        // stack duplicate accordion rows. The container is hidden only when both notificationInfo
        // and refundGuide are null or empty.
        if(MoneyDateFormatter.isNullOrEmpty(data.notificationInfo) && MoneyDateFormatter.isNullOrEmpty(data.refundGuide)) {
            (binding as ItemCouponShopDetailHeaderBinding).layoutInfos.visibility = View.GONE
        }
        else {
            (binding as ItemCouponShopDetailHeaderBinding).layoutInfos.visibility = View.VISIBLE

            // The product-info row is added before the refund row, so it comes first in
            // layoutInfos.
            if(!MoneyDateFormatter.isNullOrEmpty(data.notificationInfo)){

                // item_info_layout is inflated with no parent and then attached to layoutInfos by
                // addView, which supplies its layout params.
                val factory = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout: LinearLayout= factory.inflate(R.layout.item_info_layout, null) as LinearLayout

                // requireViewById throws IllegalArgumentException when an id is absent, so
                // item_info_layout must contain all five ids looked up here.
                val infoLayout = layout.requireViewById<LinearLayout>(R.id.info_layout)
                val infoAccordionLayout = layout.requireViewById<LinearLayout>(R.id.info_accordion_layout)
                val infoTitleTextView: CustomTextView = layout.requireViewById(R.id.title_textView)
                val infoDescTextView: CustomTextView = layout.requireViewById(R.id.desc_textView)
                val infoArrowImageView = layout.requireViewById<ImageView>(R.id.info_arrow_imageView)

                // The title comes from a string resource, while the body shows notificationInfo as
                // given.
                infoTitleTextView.text = context.getString(R.string.mcoupon_02_productinfo_title)
                infoDescTextView.text = data.notificationInfo

                // Each click flips the body between VISIBLE and GONE and swaps the arrow to match:
                // list_arrow_close while open, list_arrow_open while closed.
                infoLayout.setOnClickListener { v ->
                    if(infoAccordionLayout.visibility == View.VISIBLE) {
                        infoAccordionLayout.visibility = View.GONE
                        infoArrowImageView.setImageResource(R.drawable.list_arrow_open)
                    }
                    else {
                        infoAccordionLayout.visibility = View.VISIBLE
                        infoArrowImageView.setImageResource(R.drawable.list_arrow_close)
                    }

                    // The listener runs after the visibility change, so it receives true right
                    // after opening and false right after closing.
                    onCouponShopDetailListener.onAccordionOpen(infoAccordionLayout.visibility == View.VISIBLE)
                }

                (binding as ItemCouponShopDetailHeaderBinding).layoutInfos.addView(layout)

            }

            // The refund row is built the same way from its own inflated copy of item_info_layout.
            // Its click toggles only its own body, independently of the product-info row.
            if((!MoneyDateFormatter.isNullOrEmpty(data.refundGuide))){
                val refundFactory = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val refundLayout: LinearLayout= refundFactory.inflate(R.layout.item_info_layout, null) as LinearLayout

                val refundInfoLayout = refundLayout.requireViewById<LinearLayout>(R.id.info_layout)
                val refundInfoAccordionLayout = refundLayout.requireViewById<LinearLayout>(R.id.info_accordion_layout)
                val refundTitleTextView: CustomTextView = refundLayout.requireViewById(R.id.title_textView)
                val refundDescTextView: CustomTextView = refundLayout.requireViewById(R.id.desc_textView)
                val refundArrowImageView = refundLayout.requireViewById<ImageView>(R.id.info_arrow_imageView)

                // The title comes from the refund string resource, while the body shows
                // refundGuide as given.
                refundTitleTextView.text = context.getString(R.string.mcoupon_02_refund_title)
                refundDescTextView.text = data.refundGuide

                refundInfoLayout.setOnClickListener { v ->
                    if(refundInfoAccordionLayout.visibility == View.VISIBLE) {
                        refundInfoAccordionLayout.visibility = View.GONE
                        refundArrowImageView.setImageResource(R.drawable.list_arrow_open)
                    }
                    else {
                        refundInfoAccordionLayout.visibility = View.VISIBLE
                        refundArrowImageView.setImageResource(R.drawable.list_arrow_close)
                    }

                    // As with the product-info row, the listener receives the refund body's new
                    // state after the toggle.
                    onCouponShopDetailListener.onAccordionOpen(refundInfoAccordionLayout.visibility == View.VISIBLE)
                }

                (binding as ItemCouponShopDetailHeaderBinding).layoutInfos.addView(refundLayout)
            }
        }

    }
}
