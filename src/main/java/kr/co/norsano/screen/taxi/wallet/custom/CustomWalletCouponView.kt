/*
 * Shows one coupon row in the same way as the card point view. setCouponUse shows the selectable
 * state, with a label passed in by the caller and the discount reset to 0.0. setCouponCurrency
 * shows the applied discount with a cancel button. Neither method checks for a zero amount first.
 */
package kr.co.norsano.screen.taxi.wallet.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.priceSplit
import app.binding.TaxiWalletCouponBinding

class CustomWalletCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    val binding by lazy { TaxiWalletCouponBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        inflateBinding()
    }

    // Touches the lazy binding so the layout is inflated right away
    fun inflateBinding() {
        binding
    }

    fun setOnCancelClick(func: () -> Unit) {
        binding.ivCancel.setOnSingleClickListener { func() }
    }

    fun setOnSelectClick(func: () -> Unit) {
        binding.ivSelect.setOnSingleClickListener { func() }
    }

    /**
     * Holds the applied coupon discount; it is set only by setCouponCurrency and cleared by
     * setCouponUse.
     */
    var currency = 0.0
        private set

    /**
     * The parameter hides the property, so this.currency is needed to store it.
     */
    fun setCouponCurrency(currency: Double) {
        this.currency = currency
        binding.tvCouponUseyn.visible()
        binding.tvCouponUseyn.setTextStyle(R.style.f_taxi_color_11R)
        binding.tvCouponUseyn.text = context.getString(R.string.taxi_wallet_coupon_discount,currency.priceSplit())
        binding.layoutButton.visible()
        binding.ivSelect.gone()
        binding.ivCancel.visible()
    }

    /**
     * Takes display text, not a number, so formatting belongs to the caller.
     */
    fun setCouponAmount(detail: String) {
        binding.couponCountText.text = detail
    }

    fun setCouponName(name: String) {
        binding.couponNameText.text = name
    }

    /**
     * Unlike setCouponCurrency, the label text comes from the caller instead of a string resource.
     */
    fun setCouponUse(detail: String) {
        currency = 0.0
        binding.tvCouponUseyn.visible()
        binding.tvCouponUseyn.setTextStyle(R.style.f_taxi_color_11R)
        binding.tvCouponUseyn.text = detail
        binding.layoutButton.visible()
        binding.ivSelect.visible()
        binding.ivCancel.gone()
    }
}
