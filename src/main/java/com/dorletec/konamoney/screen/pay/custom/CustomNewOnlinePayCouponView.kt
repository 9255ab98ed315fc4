/*
 * Draws the coupon row of the online payment screen and keeps the discount that the latest coupon
 * estimate allows. applyCoupon maps the estimate's status to either a state group with a reason
 * text or a plain price line, stores the discount and returns it. The discount is zero when the
 * coupon cannot be used. setPriceVisibility switches between the available-coupon and used-coupon
 * layouts, and leaving the used layout zeroes the stored discount.
 */
package com.dorletec.konamoney.screen.pay.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.AvailableCouponBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CouponEstimatedUseType
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData

class CustomNewOnlinePayCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view; lazy makes it happen once, on first access.
     */
    val binding by lazy { AvailableCouponBinding.inflate(LayoutInflater.from(context), this, true) }
    // 쿠폰 할인로직 후 변경된 금액이 저장되어 있습니다
    var currency = 0.0
        private set
    init {
        initListeners()
    }

    fun initListeners() {
        // Tapping the cancel icon returns to the available-coupon layout and zeroes currency
        // through setPriceVisibility.
        binding.cancelUsageIv.setOnClickListener { setPriceVisibility(View.GONE) }
    }

    fun onCancelSingleClick(func:()-> Unit){
        // Registers the caller's callback on the same cancel icon that initListeners already
        // wired.
        binding.cancelUsageIv.setOnSingleClickListener {
            func()
        }
    }
    fun onCountSingleClick(func:()-> Unit){
        binding.availableCouponBtn.setOnSingleClickListener {
            func()
        }
    }

    fun onNoticeSingleClick(func:()-> Unit){
        binding.couponNotice.setOnSingleClickListener {
            func()
        }
    }

    /**
     * INVALID_TIME, NO_COUPON, INSUFFICIENT_MINIMUM_PAYMENT and INVALID_MERCHANT show a cannot-use
     * state and return 0.0. MAXIMUM_AMOUNT puts the capped amount in the reason line and returns
     * it. Any other status shows the amount in the price line, e.g. amount 3000 is displayed from
     * -3000 and 3000.0 is returned.
     */
    fun applyCoupon(couponEstimatedUseData: CouponEstimatedUseData): Double {
        when(couponEstimatedUseData.status){
            CouponEstimatedUseType.INVALID_TIME,
            CouponEstimatedUseType.NO_COUPON,
            CouponEstimatedUseType.INSUFFICIENT_MINIMUM_PAYMENT-> { // 쿠폰 사용 불가 - 사용가능 조건에 매칭되지 않습니다.
            binding.couponPriceTv.hide()
            binding.groupCouponState.show()
            binding.tvCouponErrReason.text = context.getString(R.string.online_pay_coupon_cannot_be_used)
            binding.couponStateTv.text = context.getString(R.string.online_pay_coupon_cannot_be_matched_condition_of_use2)
            currency = 0.0
        }
            CouponEstimatedUseType.MAXIMUM_AMOUNT -> { // 쿠폰 사용 - 쿠폰 최대 할인금액이 적용되었습니다.
                binding.couponPriceTv.hide()
                binding.groupCouponState.show()
                // Here the reason line shows the negated discount instead of an error text, next
                // to the maximum-discount message.
                binding.tvCouponErrReason.text = MoneyDateFormatter.formatWonInt("-${couponEstimatedUseData.amount}".toInt())
                binding.couponStateTv.text = context.getString(R.string.online_pay_coupon_applied_maximum_discount2)
                currency = couponEstimatedUseData.amount.toDouble()
            }
            CouponEstimatedUseType.INVALID_MERCHANT -> { // 쿠폰 사용 불가 - 사용할 수 없는 가맹점입니다.
                binding.couponPriceTv.hide()
                binding.groupCouponState.show()
                binding.tvCouponErrReason.text = context.getString(R.string.online_pay_coupon_cannot_be_used)
                binding.couponStateTv.text = context.getString(R.string.online_pay_coupon_cannot_be_used_merchant2)
                currency = 0.0
            }
            else -> {
                binding.couponPriceTv.show()
                binding.groupCouponState.hide()
                binding.couponPriceTv.text = MoneyDateFormatter.formatWonInt("-${couponEstimatedUseData.amount}".toInt())
                currency = couponEstimatedUseData.amount.toDouble()
            }
        }
        return currency
    }

    /**
     * Enabling hides the reason line that applyCoupon may have filled; disabling shows it together
     * with the disabled-amount text.
     */
    fun setBtnEnable(enable: Boolean) {
        if (enable) {
            binding.availableCouponBtn.show()
            binding.disableAmtTv.hide()
            binding.tvCouponErrReason.hide()
        } else {
            binding.availableCouponBtn.hide()
            binding.disableAmtTv.show()
            binding.tvCouponErrReason.show()
        }
    }
    fun setCount(count: Int) {
        binding.availableCouponCountTv.text = "$count"
    }
    fun setCouponName(couponName: String) {
        binding.couponNameTv.text = couponName
        // Clears the old discount text so a newly named coupon shows no price until applyCoupon
        // runs.
        binding.couponPriceTv.text = ""
    }
    fun setCouponNotice(isShow: Boolean) {
        binding.couponNotice.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Only VISIBLE keeps the stored discount; any other value resets it to 0.0, so a cancelled
     * coupon adds nothing to the payment.
     */
    fun setPriceVisibility(visibility: Int) {
        if(visibility == View.VISIBLE){
            binding.availableCouponLayout.hide()
            binding.userCouponLayout.show()
        } else {
            currency = 0.0
            binding.availableCouponLayout.show()
            binding.userCouponLayout.hide()
        }
    }
}
