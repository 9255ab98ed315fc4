/*
 * Shows the coupon row of a taxi payment screen and tracks the discount applied, in currency.
 * applyCouponEstimate turns an estimate's status into one of two displays and returns the
 * resulting discount: either the discount price, or an error group with reason and merchant lines.
 * setCouponCurrency sets the amount directly. setPriceVisibility with any value other than VISIBLE
 * resets it to 0.0, and the cancel icon does this by default. init inflates the layout when it
 * wires that default listener.
 */
package kr.co.norsano.screen.taxi.payment.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.CouponEstimatedUseType
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import app.binding.TaxiPayCouponBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSafeClickListener
import kr.co.norsano.ext.show

/**
 * There is only the two-argument constructor used by XML inflation; there are no default arguments
 * for building it from code.
 */
class CustomTaxiPayCouponView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated into this layout on first access, and init forces that through initClickListeners.
     */
    val binding: TaxiPayCouponBinding by lazy {
        TaxiPayCouponBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Discount amount; it is 0.0 whenever no coupon applies or after the row is reset.
     */
    var currency: Double = 0.0
        private set

    init {
        initClickListeners()
    }

    /**
     * 쿠폰 예상 사용 결과를 View에 적용하고 할인 금액을 반환한다.
     */
    fun applyCouponEstimate(couponEstimatedUseData: CouponEstimatedUseData): Double {
        // 쿠폰 사용 가능
        if(couponEstimatedUseData.status == null) {
            // A null status counts as a usable coupon. For example, amount 3000 becomes "-3000",
            // is shown as the formatted -3000, and 3000.0 is returned.
            binding.couponPriceTv.show()
            binding.groupCouponState.gone()
            binding.couponPriceTv.text = AmountFormatter.formatAmount(("-${couponEstimatedUseData.amount}").toInt())
            currency = couponEstimatedUseData.amount.toDouble()
            return currency
        }
        // status is non-null from here on. Every branch sets currency, and the method returns
        // whatever value it ends with.
        when(couponEstimatedUseData.status) {
            // These three statuses share one message pair and set the discount to zero.
            CouponEstimatedUseType.NO_COUPON,
            CouponEstimatedUseType.INSUFFICIENT_MINIMUM_PAYMENT,
            CouponEstimatedUseType.INVALID_TIME -> {
                currency = 0.0
                binding.couponPriceTv.gone()
                binding.groupCouponState.show()
                binding.tvCouponErrReason.text = context.getString(R.string.online_pay_coupon_cannot_be_used)
                binding.tvCouponErrMerchant.text = context.getString(R.string.online_pay_coupon_cannot_be_matched_condition_of_use2)
            }
            // The capped discount still counts toward currency, but it is shown on the error
            // group's reason line with a maximum-discount note, not in the price field.
            CouponEstimatedUseType.MAXIMUM_AMOUNT -> {
                binding.couponPriceTv.gone()
                binding.groupCouponState.show()
                binding.tvCouponErrReason.text = AmountFormatter.formatAmount(("-${couponEstimatedUseData.amount}").toInt())
                binding.tvCouponErrMerchant.text = context.getString(R.string.online_pay_coupon_applied_maximum_discount2)
                currency = couponEstimatedUseData.amount.toDouble()
            }
            // Zero discount as in the first group, but with a merchant-specific message.
            CouponEstimatedUseType.INVALID_MERCHANT -> {
                currency = 0.0
                binding.couponPriceTv.gone()
                binding.groupCouponState.show()
                binding.tvCouponErrReason.text = context.getString(R.string.online_pay_coupon_cannot_be_used)
                binding.tvCouponErrMerchant.text = context.getString(R.string.online_pay_coupon_cannot_be_used_merchant2)
            }
            else -> {
                // Any other status is handled the same as a null status.
                binding.couponPriceTv.show()
                binding.groupCouponState.gone()
                binding.couponPriceTv.text = AmountFormatter.formatAmount(("-${couponEstimatedUseData.amount}").toInt())
                currency = couponEstimatedUseData.amount.toDouble()
            }
        }
        return currency
    }

    fun setCouponCurrency(amount: Int) {
        // Negates by multiplying instead of adding a minus sign to a string: 2000 is shown as
        // -2000 and stored as 2000.0.
        currency = amount.toDouble()
        binding.couponPriceTv.show()
        binding.groupCouponState.gone()
        binding.couponPriceTv.text = AmountFormatter.formatAmount(-1 * amount)
    }

    fun setCouponName(couponName: String) {
        binding.couponNameTv.text = couponName
        // The price label is cleared but currency is not, so the caller must set the amount again
        // to keep the label and the value in step.
        binding.couponPriceTv.text = ""
    }

    fun setCount(count: Int) {
        binding.couponCountTv.text = count.toString()
    }

    fun setPriceVisibility(visibility: Int) {
        with(binding) {
            if(visibility == View.VISIBLE) {
                availableCouponLayout.gone()
                userCouponLayout.show()
            } else {
                // Showing the available layout again also drops the discount, so a cancel leaves
                // no coupon applied.
                currency = 0.0
                availableCouponLayout.show()
                userCouponLayout.gone()
            }
        }
    }

    fun initClickListeners() {
        // By default the cancel icon resets the row; setOnCancelClick later installs a handler on
        // the same view through a different helper.
        binding.cancelUsageIv.setOnClickListener {
            setPriceVisibility(GONE)
        }
    }

    fun setBtnEnable(enable: Boolean) {
        // Enabling shows the select button and hides the disabled text and error reason; disabling
        // reverses those three views only.
        if(enable) {
            binding.availableCouponBtn.show()
            binding.disableAmtTv.gone()
            binding.tvCouponErrReason.gone()
        } else {
            binding.availableCouponBtn.gone()
            binding.disableAmtTv.show()
            binding.tvCouponErrReason.show()
        }
    }

    fun setCouponNotice(enable: Boolean) {
        binding.couponNotice.visibility = if(enable) VISIBLE else GONE
    }

    fun setOnAvailableClick(func: () -> Unit) {
        // The caller's function is wrapped so it does not need the clicked view as an argument.
        binding.availableCouponBtn.setOnSafeClickListener { func() }
    }

    fun setOnNoticeClick(func: () -> Unit){
        binding.couponNotice.setOnSafeClickListener { func() }
    }

    fun setOnCancelClick(func: () -> Unit) {
        binding.cancelUsageIv.setOnSafeClickListener { func() }
    }
}
