/*
 * Binds one taxi car option in a selection list to its row view: the car's image, name and fare,
 * plus a fee breakdown that depends on the payment method when a row is selected. onBind first
 * sets the part every row shows (fare text, dimming and taps, depending on whether the car can be
 * called). It stops early when nothing is selected; otherwise it fills the breakdown. addFeeRow
 * appends one name/value line to layoutCardPoint for each surcharge or discount, while a local
 * total collects the discounts. formatFare picks the fare field to show and, for surge options,
 * clamps userCallFee on the shared TaxiCarData. Taps are reported through the listener, and the
 * coupon bubble hides itself 5 seconds after it is shown.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.ItemTaxiCarSelectListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setMargin
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.norsano.enums.taxi.CallOptionType
import kr.co.norsano.enums.taxi.PointType2
import kr.co.norsano.custom.TaxiCustomResultView
import kr.co.norsano.data.mas.PenaltyFeePolicyData
import kr.co.norsano.data.taxi.CheckPayableExtData2
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.screen.taxi.contract.TaxiCarSelectAdapterContract.OnTaxiCarSelectListener
import kr.co.norsano.util.UiUtils

/**
 * The listener lasts as long as the holder, but every bind registers the click handlers on the
 * recycled views again, so each handler captures that bind's position and data.
 */
class TaxiCarSelectViewHolder(
    viewGroup: ViewGroup,
    val listener: OnTaxiCarSelectListener,
) : BaseViewHolder(ItemTaxiCarSelectListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Each access narrows the base class's binding with a cast, which holds because the
     * constructor always inflates an ItemTaxiCarSelectListBinding.
     */
    override val binding: ItemTaxiCarSelectListBinding get() = super.binding as ItemTaxiCarSelectListBinding

    /**
     * This is kept as one instance so removeCallbacks can cancel a hide posted by an earlier bind
     * before posting it again. A new lambda on each bind would not match the pending one.
     */
    private val hideCouponBubble = Runnable {
        (binding as ItemTaxiCarSelectListBinding).layoutCouponBubble.hide()
    }



    /**
     * selected is the selected row index, with -1 meaning no row is selected. Comparing it with
     * position decides whether this row is the selected one. penaltyFeePolicyData only affects the
     * cancel-fee notice.
     */
    fun onBind(
        `object`: Any,
        position: Int,
        selected: Int, // 선택된 인덱스
        usePaymentMethod: TaxiPaymentMethod,
        prepaidCardData: PrepaidCardData,
        easyPayCardData: EasyCardInfoData,
        cardSummaryData: KonaCardSummaryData,
        useCheckPayableExtData: CheckPayableExtData2,
        penaltyFeePolicyData: PenaltyFeePolicyData?
    ) {
        super.bind(`object`, position)

        // Any object that is not a TaxiCarData throws ClassCastException here.
        val data = `object` as TaxiCarData

        with(binding as ItemTaxiCarSelectListBinding) {

            // This sums coupon, cash and card point discounts for this bind. Only the KONA_AUTO
            // branch adds to it, so it stays 0 for the other methods. It is read again further
            // down to discount the selected row's headline fare.
            var discountedFee : Int = 0

            // addFeeRow only appends, so clearing here keeps rows from an earlier bind of this
            // recycled view from piling up.
            layoutCardPoint.removeAllViews()

            GlideUtil.loadImage(context, data.imageUrl, ivCarIcon)

            tvCarType.text = data.name
            tvCarDescription.text = data.description

            // A car with no callable count is shown at 0.38 alpha with the empty-car text, and its
            // tap handler is removed.
            if(data.callableCnt > 0) {
                tvTotalFee.setTextStyle(R.style.f_taxi_1a1a1a_14R)
                tvTotalFee.text = formatFare(data)
                layoutCarInfo.alpha = 1f
                layoutCarInfo.setOnClick {
                    // Only the selected row shows its fee panel, so tapping the already selected
                    // row releases it. Tapping any other row selects that row's position.
                    if(selected != -1 && layoutFeeInfo.isVisible == true) {
                        listener.onTaxiRelease()
                    } else {
                        listener.onTaxiSelection(position, data)
                    }
                }

                val getDescription = data.tooltipDesc
                // The tooltip needs tooltipUse to start with "Y" (null counts as false) and a
                // non-empty tooltipDesc. Otherwise it is hidden, so a recycled row never keeps old
                // text.
                if (data.tooltipUse?.startsWith("Y") == true && !getDescription.isNullOrEmpty()) {
                    tvHighLight.show()
                    tvHighLight.text = data.tooltipDesc
                } else {
                    tvHighLight.hide()
                }


            } else {
                tvTotalFee.setTextStyle(R.style.f_taxi_1a1a1a_12R)
                tvTotalFee.text = context.getString(R.string.taxi_select_car_empty)
                layoutCarInfo.alpha = 0.38f
                tvHighLight.hide()
                // This clears any handler an earlier bind registered, so the dimmed row ignores
                // taps.
                layoutCarInfo.setOnClickListener(null)
            }

            // When nothing is selected, every row collapses its detail views and returns from
            // onBind. The coupon-bubble and surge-fee handlers at the end are then not set for
            // this bind.
            if(selected == -1) {
                ivSelectedLine.hide()
                layoutCarInfo.setBackgroundResource(R.color.taxi_c_ffffff)
                layoutFeeInfo.hide()
                layoutCarNotice.hide()
                layoutCouponBubble.hide()
                return
            } else {
                when(usePaymentMethod) {
                    TaxiPaymentMethod.KONA_AUTO -> {
                        var useCash = false
                        var useCardPoint = false

                        // pointList is scanned only when cash or point use is allowed. A flag is
                        // set if at least one entry of that type exists.
                        if (useCheckPayableExtData.isCash || useCheckPayableExtData.isPoint) {
                            useCheckPayableExtData.pointList?.forEach {
                                when (it.pointType) {
                                    PointType2.USER_CASH.type -> {
                                        useCash = true
                                    }

                                    PointType2.CARD_POINT.type -> {
                                        useCardPoint = true
                                    }
                                }
                            }
                        }

                        // When the custom status is Y, the cash discount row below is left out.
                        val customStatus =
                            cardSummaryData.userCustom?.customStatus == YnStatus.Y

                        // The breakdown appears if any discount applies or a call fee exists.
                        // Otherwise all its parts are hidden.
                        if (useCheckPayableExtData.isCash || useCheckPayableExtData.isPoint || useCheckPayableExtData.isCoupon || data.callOptionCallFee > 0) {
                            layoutCardPoint.show()
                            layoutExpectOperateFee.show()
                            tvExpectOperateFee.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(data.expectedFareAmtByFee)

                            if (data.callOptionCallFee > 0) {
                                // The surge fee is clamped into the base/max range. For example,
                                // with base 1000 and max 3000, a fee of 500 becomes 1000 and a fee
                                // of 5000 becomes 3000. Because the max is checked last, it wins
                                // if base exceeds max. The clamped value is written back onto
                                // data.
                                if (data.callOptionType == CallOptionType.SURGE) {
                                    data.userCallFee = data.callOptionCallFee
                                    if (data.userCallFee < data.callOptionBaseFee) data.userCallFee = data.callOptionBaseFee
                                    if (data.userCallFee > data.callOptionMaxFee) data.userCallFee = data.callOptionMaxFee
                                    layoutSurgePrice.show()
                                    tvSurgePriceFee.text = "+" + MoneyDateFormatter.getStringNumberFormatWithCurreny(data.userCallFee)
                                } else {
                                    layoutSurgePrice.hide()
                                    // A positive extraCallFee only switches the row's label. The
                                    // amount shown is still callOptionCallFee, and it is not added
                                    // to discountedFee.
                                    if (data.extraCallFee > 0) {
                                        addFeeRow(context.getString(R.string.taxi_select_dialog_extra_add_fee), "+" + MoneyDateFormatter.getStringNumberFormatWithCurreny(data.callOptionCallFee))
                                    } else {
                                        addFeeRow(context.getString(R.string.taxi_select_dialog_add_fee), "+" + MoneyDateFormatter.getStringNumberFormatWithCurreny(data.callOptionCallFee))
                                    }
                                }
                            } else {
                                layoutSurgePrice.hide()
                            }

                            if (useCheckPayableExtData.isCoupon) {
                                // A null couponAmt counts as 0, both in the total and in the
                                // displayed row.
                                discountedFee += useCheckPayableExtData.couponAmt?.toInt() ?: 0
                                addFeeRow(context.getString(R.string.taxi_select_dialog_coupon), "-" + MoneyDateFormatter.getStringNumberFormatWithCurreny(useCheckPayableExtData.couponAmt?.toInt() ?: 0))
                            }

                            // The cash row needs three things: the environment flag, a custom
                            // status that is not Y, and at least one USER_CASH entry. The amount
                            // comes from the first such entry, and the label comes from
                            // EnvAccess.getEnvName().
                            if (EnvAccess.isEnvFlagEnabled() && !customStatus && useCash) {
                                val amount = useCheckPayableExtData.pointList?.firstOrNull {
                                    it.pointType == PointType2.USER_CASH.type
                                }?.pointAmt ?: 0
                                discountedFee += amount
                                addFeeRow(EnvAccess.getEnvName(), "-" + MoneyDateFormatter.getStringNumberFormatWithCurreny(amount))
                            }

                            // Each CARD_POINT entry gets its own row and adds to the total, with a
                            // null pointAmt counted as 0.
                            if (useCardPoint) {
                                useCheckPayableExtData.pointList?.filter {
                                    it.pointType == PointType2.CARD_POINT.type
                                }?.forEach {
                                    discountedFee += it.pointAmt ?: 0
                                    addFeeRow(it.pointPolicyName ?: it.pointPolicyName ?: "NONE", "-" + MoneyDateFormatter.getStringNumberFormatWithCurreny(it.pointAmt ?: 0))
                                }
                            }

                            layoutExpectPaymentAmount.show()
                            // Example: with expectedFareAmt 12000 and discounts of 3000, the row
                            // shows 9000 and strikes through the original fare. Discounts of 15000
                            // give 0, never a negative amount.
                            if (discountedFee > 0) {
                                tvExpectDiscountedFee.show()
                                var expectAmt = data.expectedFareAmt
                                if (expectAmt - discountedFee > 0) {
                                    expectAmt -= discountedFee
                                }
                                else {
                                    expectAmt = 0
                                }

                                tvExpectDiscountedFee.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(expectAmt)
                                tvExpectTotalFee.setTextStyle(R.style.f_taxi_1a1a1a_12R)
                                // The strike-through flag is set in one branch and cleared in the
                                // other, because a recycled view keeps whatever flags it had
                                // before.
                                tvExpectTotalFee.paintFlags = tvExpectTotalFee.paintFlags or STRIKE_THRU_TEXT_FLAG
                                ivLine.show()
                            } else {
                                tvExpectDiscountedFee.hide()
                                tvExpectTotalFee.setTextStyle(R.style.f_taxi_1a1a1a_16B)
                                tvExpectTotalFee.paintFlags = tvExpectTotalFee.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                                ivLine.hide()

                            }

                            tvExpectTotalFee.text = formatFare(data)
                        }

                        else {
                            layoutExpectOperateFee.hide()
                            layoutSurgePrice.hide()
                            layoutCardPoint.hide()
                            layoutExpectPaymentAmount.hide()
                            ivLine.hide()
                        }

                        // When the card has no display service name, a fixed string is used
                        // instead.
                        tvPayment.text = prepaidCardData.displayServiceName ?: context.getString(R.string.taxi_common_pay_type_untact_2)

                        ivError.hide()
                    }
                    // Credit auto-pay shows no discounts, only call-fee lines, so discountedFee
                    // stays 0 and the total is never struck through.
                    TaxiPaymentMethod.CREDIT_AUTO -> {
                        layoutCardPoint.show()
                        if (data.callOptionCallFee > 0) {
                            layoutExpectOperateFee.show()
                            tvExpectOperateFee.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(data.expectedFareAmtByFee)

                            if (data.callOptionCallFee > 0) {
                                if (data.callOptionType == CallOptionType.SURGE) {
                                    data.userCallFee = data.callOptionCallFee
                                    if (data.userCallFee < data.callOptionBaseFee) data.userCallFee = data.callOptionBaseFee
                                    if (data.userCallFee > data.callOptionMaxFee) data.userCallFee = data.callOptionMaxFee

                                    layoutSurgePrice.show()
                                    tvSurgePriceFee.text = "+" + MoneyDateFormatter.getStringNumberFormatWithCurreny(data.userCallFee)
                                } else {
                                    layoutSurgePrice.hide()
                                    addFeeRow(context.getString(R.string.taxi_select_dialog_add_fee), "+" + MoneyDateFormatter.getStringNumberFormatWithCurreny(data.callOptionCallFee))
                                }
                            }
                            layoutExpectPaymentAmount.show()
                        }
                        else {
                            layoutExpectOperateFee.hide()
                            layoutSurgePrice.hide()
                            layoutExpectPaymentAmount.hide()
                        }
                        tvExpectDiscountedFee.hide()
                        ivLine.hide()
                        tvExpectTotalFee.setTextStyle(R.style.f_taxi_1a1a1a_14B)
                        tvExpectTotalFee.text = formatFare(data)
                        tvExpectTotalFee.paintFlags = tvExpectTotalFee.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                        tvPayment.text = easyPayCardData.extProductName ?: context.getString(R.string.taxi_common_pay_type_easy_pay)

                        ivError.hide()
                    }
                    else -> {
                        layoutExpectOperateFee.hide()
                        layoutSurgePrice.hide()
                        layoutExpectPaymentAmount.hide()
                        ivLine.hide()

                        tvPayment.text = context.getString(R.string.taxi_common_pay_type_contact)

                        if (data.isAutoPay || data.callOptionType == CallOptionType.NORMAL) {
                            ivError.hide()
                        } else {
                            ivError.show()
                        }
                    }
                }

                // The selected row gets a highlight line, a tinted background and its fee panel,
                // and only this row shows the notices.
                if(position == selected) {
                    ivSelectedLine.show()
                    layoutCarInfo.setBackgroundResource(R.color.taxi_primary_container)
                    layoutFeeInfo.show()

                    // For a surge option, the surge notice and the coupon bubble appear. Removing
                    // the pending hide before posting again restarts the 5000 ms timer on each
                    // bind, instead of letting an older hide fire early.
                    if(data.callOptionType == CallOptionType.SURGE) {
                        layoutCarNotice.show()
                        tvCarNoticeText.text = context.getString(R.string.taxi_surge_select_notice)
                        layoutCarNotice.setOnClick {
                            listener.onCarNoticeSurge()
                        }

                        layoutCouponBubble.show()
                        layoutCouponBubble.bringToFront()
                        layoutCouponBubble.removeCallbacks(hideCouponBubble)
                        layoutCouponBubble.postDelayed(hideCouponBubble, 5000)
                    } else {
                        // The cancel-fee notice needs a non-empty penalty list and a method other
                        // than ON_SITE. Its tap passes this row's position.
                        if (penaltyFeePolicyData != null && !penaltyFeePolicyData.penaltys.isNullOrEmpty() && usePaymentMethod != TaxiPaymentMethod.ON_SITE) {
                            layoutCarNotice.show()
                            tvCarNoticeText.text = context.getString(R.string.taxi_select_dialog_notice_cancel_fee)
                            layoutCarNotice.setOnClick {
                                listener.onCarNoticeCancelFee(position)
                            }
                        } else {
                            layoutCarNotice.hide()
                        }
                        layoutCouponBubble.hide()
                    }

                    // The discounted amount also replaces the headline fare on the selected row,
                    // clamped at 0 as in the breakdown. Without discounts, formatFare is used.
                    if (discountedFee > 0) {
                        var expectAmt = data.expectedFareAmt
                        if (expectAmt - discountedFee > 0) {
                            expectAmt -= discountedFee
                        }
                        else {
                            expectAmt = 0
                        }
                        tvTotalFee.setTextStyle(R.style.f_taxi_1a1a1a_14R)
                        tvTotalFee.text = MoneyDateFormatter.getStringNumberFormatWithCurreny(expectAmt)
                    } else {
                        tvTotalFee.setTextStyle(R.style.f_taxi_1a1a1a_14R)
                        tvTotalFee.text = formatFare(data)
                    }

                } else {
                    ivSelectedLine.hide()
                    layoutCarInfo.setBackgroundResource(R.color.taxi_c_ffffff)
                    layoutFeeInfo.hide()
                    layoutCarNotice.hide()
                    layoutCouponBubble.hide()
                }

            }
        }

        // These run only when some row is selected, because of the early return. Tapping the
        // bubble hides it at once, and tapping the surge fee asks the listener to change the surge
        // price.
        with(binding as ItemTaxiCarSelectListBinding) {
            layoutCouponBubble.setOnClick {
                (binding as ItemTaxiCarSelectListBinding).layoutCouponBubble.hide()
            }

            tvSurgePriceFee.setOnClick {
                listener.onChangeSurgePrice()
            }
        }

    }

    /**
     * Each call builds a full-width result view with a label style and a value style and appends
     * it to layoutCardPoint. Rows therefore appear in call order: surcharge, then coupon, then
     * cash, then card points. onBind clears the container first so that rows from earlier binds do
     * not remain.
     */
    fun addFeeRow(name: String, value: String) {
        TaxiCustomResultView(context).apply {
            setNameStyle(R.style.f_taxi_788787_14R)
            setNameString(name)
            setValueStyle(R.style.f_taxi_1a1a1a_14R)
            setValueString(value)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setMargin(top = UiUtils.dpToPx(this.context, 0f))
        }.also {
            (binding as ItemTaxiCarSelectListBinding).layoutCardPoint.addView(it)
        }
    }

    /**
     * A positive extraCallFee always shows expectedFareAmt, and NORMAL shows expectedFareAmtByFee.
     * SURGE and every other type show expectedFareAmt. A surge option with a positive call fee
     * also clamps userCallFee into its base/max range as a side effect, so calling this changes
     * data.
     */
    fun formatFare(data: TaxiCarData): String {
        // 추가 요금이 있는 경우 expectedFareAmt로 표시
        if (data.extraCallFee > 0) {
            return MoneyDateFormatter.getStringNumberFormatWithCurreny(data.expectedFareAmt)
        }

        return when (data.callOptionType) {
            CallOptionType.NORMAL -> {
                MoneyDateFormatter.getStringNumberFormatWithCurreny(data.expectedFareAmtByFee)
            }

            CallOptionType.SURGE -> {
                if (data.callOptionCallFee > 0) {
                    data.userCallFee = data.callOptionCallFee
                    if (data.userCallFee < data.callOptionBaseFee) data.userCallFee = data.callOptionBaseFee
                    if (data.userCallFee > data.callOptionMaxFee) data.userCallFee = data.callOptionMaxFee
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(data.expectedFareAmt)
                } else {
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(data.expectedFareAmt)
                }
            }

            else -> {
                MoneyDateFormatter.getStringNumberFormatWithCurreny(data.expectedFareAmt)
            }
        }
    }
}
