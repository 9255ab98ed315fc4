/*
 * Fills one coupon shop list row from an AvailableCouponData: the buy area, image, brand, title,
 * face price, discount and time-sale tags, and a dim overlay chosen by the coupon's status. Each
 * bind resets tagLayout to gone, and later steps can only show it. So the tag area ends visible if
 * any discount or time-sale step shows it. The price branches first set text visibility and the
 * face price color, then applyAvailableStyle or applySoldOutStyle recolors the texts last. Taps on
 * the row and on the buy area both hand the bound coupon to the listener.
 */
package com.dorletec.konamoney.screen.coupon.shop.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.CouponShopListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CouponStatus
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setClickAction
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListAdapterContract.OnCouponShopListClickListener
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData

/**
 * The inflated layout is not attached to viewGroup; viewGroup supplies only the context and layout
 * parameters, and listener receives both kinds of taps.
 */
class CouponShopListViewHolder(viewGroup: ViewGroup, val listener: OnCouponShopListClickListener) :
    BaseViewHolder(CouponShopListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        val binding = binding as CouponShopListBinding
        // The cast throws ClassCastException if the adapter passes anything other than an
        // AvailableCouponData.
        val data = `object` as AvailableCouponData

        // Only an ACTIVE status shows the buy area; every other status, including one getType does
        // not match, hides it.
        if (CouponStatus.getType(data.status) == CouponStatus.ACTIVE) {
            (binding as CouponShopListBinding).buyLayout.show()
        } else {
            (binding as CouponShopListBinding).buyLayout.hide()
        }

        // 이미지
        GlideUtil.displayImageCircle(context, data.serviceThumbnailImgUrl, (binding as CouponShopListBinding).roundImage)

        (binding as CouponShopListBinding).apply {
            // 브랜드명
            if (!MoneyDateFormatter.isNullOrEmpty(data.serviceGroupName)) {
                (binding as CouponShopListBinding).brandNameText.show()
                // The brand text is set to gone when it is empty, so a recycled row does not keep
                // showing the previous coupon's brand.
                brandNameText.text = data.serviceGroupName
            } else {
                (binding as CouponShopListBinding).brandNameText.gone()
            }

            // 타이틀
            titleText.text = data.serviceName

            // 액면가격
            faceAmountText.text = MoneyDateFormatter.formatWonAmount(data.facePrice)

            // 태그
            tagLayout.gone()

            // 액면가 0원 만 존재하는지 체크
            if (0.0 < data.facePrice) {
                // 할인관련 정보 존재 여부
                if (null != data.discountInfo && data.discountInfo.size > 0) {
                    // 정액 할인만
                    if (data.discountInfo[0].discountValueType == DiscountType.FIXED) {
                        // Only the first discount entry is read; calcDiscountRate turns its
                        // discountValue and the facePrice into the rate string shown before the
                        // discount suffix.
                        val discountRate = MoneyDateFormatter.calcDiscountRate(data.discountInfo[0].discountValue, data.facePrice)
                        // A rate of "0" is treated as no discount: the rate and payment texts are
                        // hidden, the face price stays black and the tag area is not shown by this
                        // step.
                        if (discountRate == "0") {
                            discountRateText.gone()
                            paymentAmountText.gone()

                            (binding as CouponShopListBinding).faceAmountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                        } else {
                            (binding as CouponShopListBinding).tagLayout.show()
                            (binding as CouponShopListBinding).discountRateText.show()
                            (binding as CouponShopListBinding).paymentAmountText.show()
                            (binding as CouponShopListBinding).paymentAmountText.text = MoneyDateFormatter.formatWonAmount(data.discountInfo[0].discountValue)
                            (binding as CouponShopListBinding).paymentAmountText.paintFlags = (binding as CouponShopListBinding).paymentAmountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            (binding as CouponShopListBinding).faceAmountText.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                            (binding as CouponShopListBinding).discountRateText.text = discountRate + context.getString(R.string.mcoupon_02_discount_contents)
                        }
                    } else {
                        // Discount types other than FIXED get no rate or struck-through amount,
                        // only the plain black face price.
                        discountRateText.gone()
                        paymentAmountText.gone()

                        (binding as CouponShopListBinding).faceAmountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                    }

                    // 예약할인 존재 여부
                    if (data.discountInfo[0].discountTime != null && data.discountInfo[0].discountTime.timeSlots != null) {
                        // The time-sale tag appears only when describeTimeSlots yields non-empty
                        // text; a null discountTime or null timeSlots hides it instead.
                        if (MoneyDateFormatter.isNullOrEmpty(MoneyDateFormatter.describeTimeSlots(data.discountInfo[0].discountTime))) {
                            // 예약시간 정보 없음
                            (binding as CouponShopListBinding).timeCouponText.gone()
                        } else {
                            // 예약시간 할인 쿠폰
                            (binding as CouponShopListBinding).tagLayout.show()
                            (binding as CouponShopListBinding).timeCouponText.show()
                        }
                    } else {
                        (binding as CouponShopListBinding).timeCouponText.gone()
                    }
                } else {
                    // With no discount entries (null or empty list), all three discount texts are
                    // hidden, because a recycled row may still have them visible.
                    discountRateText.gone()
                    paymentAmountText.gone()
                    timeCouponText.gone()

                    (binding as CouponShopListBinding).faceAmountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
                }
            } else {
                // 액면가 0원 이하
                (binding as CouponShopListBinding).discountRateText.gone()
                (binding as CouponShopListBinding).paymentAmountText.gone()
                (binding as CouponShopListBinding).timeCouponText.gone()

                (binding as CouponShopListBinding).faceAmountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            }

            // 예약할인 존재 여부
            if (data.isTimeDiscount) {
                (binding as CouponShopListBinding).tagLayout.show()
                (binding as CouponShopListBinding).timeCouponText.show()
            }

            // 판매불가 쿠폰
            if (CouponStatus.getType(data.status) == CouponStatus.ACTIVE) {
                // ACTIVE gets a blank dim text; applyAvailableStyle also hides dimLayout.
                dimContentsText.text = ""
                // applyAvailableStyle leaves faceAmountText's color alone, so the black or
                // main_color chosen by the discount branches above stays for active coupons.
                applyAvailableStyle()
            } else if (CouponStatus.getType(data.status) == CouponStatus.SOLDOUT) {
                // 품절
                dimContentsText.text = context.getString(R.string.sold_out)
                // SOLDOUT, SUSPENDED and DELETED differ only in the overlay text; all three share
                // the sold-out style, which also grays the face price.
                applySoldOutStyle()
            } else if (CouponStatus.getType(data.status) == CouponStatus.SUSPENDED) {
                // 판매중지
                dimContentsText.text = context.getString(R.string.stop_selling)
                applySoldOutStyle()
            } else if (CouponStatus.getType(data.status) == CouponStatus.DELETED) {
                // 판매종료
                dimContentsText.text = context.getString(R.string.end_of_sale)
                applySoldOutStyle()
            } else {
                // 알수없는상태
                dimContentsText.text = ""
                // A status getType does not match is dimmed with blank overlay text, and the buy
                // area was already hidden above, so the row cannot be bought.
                applySoldOutStyle()
            }
        }

        // 아이템
        (binding as CouponShopListBinding).root.setClickAction {
            // The whole row and the buy area call different listener methods with the same data
            // object.
            listener.onClickCouponShopItem(data)
        }

        // 구매하기
        (binding as CouponShopListBinding).buyLayout.setClickAction {
            listener.onClickBuyProcessCouponShopItem(data)
        }
    }

    /**
     * Shows the dim overlay and switches title, payment and face price texts to the c_000000_40
     * color, overriding any color set earlier in bind.
     */
    fun applySoldOutStyle() {
        (binding as CouponShopListBinding).apply {
            dimLayout.show()

            titleText.setTextColor(ContextCompat.getColor(context, R.color.c_000000_40))
            paymentAmountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000_40))
            faceAmountText.setTextColor(ContextCompat.getColor(context, R.color.c_000000_40))
        }
    }

    /**
     * Hides the overlay and restores title and payment text colors, undoing applySoldOutStyle on a
     * recycled row; faceAmountText is left as bind set it.
     */
    fun applyAvailableStyle() {
        (binding as CouponShopListBinding).apply {
            dimLayout.gone()

            titleText.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            paymentAmountText.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
        }
    }
}
