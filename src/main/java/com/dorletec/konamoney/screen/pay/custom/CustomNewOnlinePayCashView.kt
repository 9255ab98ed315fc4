/*
 * Draws the point (cash) row of an online payment screen and remembers the point amount the user
 * chose to apply. Callers register click callbacks, then push the balance, point name and used
 * amount. setPriceVisibility swaps between the available-point layout and the used-point layout.
 * setAutoUse stores the composite pay type and sets an auto-use flag, and that flag decides what
 * setBtnEnable shows in its enabled state, so setAutoUse should run before setBtnEnable.
 */
package com.dorletec.konamoney.screen.pay.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.PaymentAvailableCashBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.pay.dialog.PointAutoUserNoticeDialog
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CompositePayType

class CustomNewOnlinePayCashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, and lazy makes it happen once, on first access.
     */
    val binding by lazy { PaymentAvailableCashBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Holds the last amount given to setUsePoint; only setUsePoint writes it.
     */
    var currency = 0.0
        private set
    init {
        // Touching binding here forces the lazy inflation, so every child view exists before any
        // setter or listener call.
        inflateBinding()
    }

    fun inflateBinding() {
        binding
    }

    private var autoUse = false
    private var payType = CompositePayType.UNKNOWN
    /**
     * True only after setAutoUse was called with FORMULAR; nothing in this class sets autoUse back
     * to false.
     */
    fun isFormularAutoUse() = autoUse && payType == CompositePayType.FORMULAR

    fun onAvailableSingleClick(func:()-> Unit){
        binding.availablePointBtn.setOnSingleClickListener {
            func()
        }
    }
    fun onCancelSingleClick(func:()-> Unit){
        binding.cancelUsageIv.setOnSingleClickListener {
            func()
        }
    }

    private var btnEnabled = true
    fun getBtnEnable(): Boolean {
        // Reports usable only while the available-point layout is showing, so it is false once
        // setPriceVisibility(VISIBLE) has switched to the used layout.
        return btnEnabled && binding.availablePointLayout.visibility == View.VISIBLE
    }
    /**
     * Enabled without auto-use shows the tappable button; enabled with auto-use shows a black
     * auto-use label plus the help icon; disabled shows a grey disabled label with no help icon.
     */
    fun setBtnEnable(enable: Boolean) {
        btnEnabled = enable
        if (enable) {
            if (!autoUse) {
                binding.availablePointBtn.show()
                binding.availablePointBtn.isEnabled = true
                binding.availablePointTv.alpha = 1f

                binding.disableAmtTv.hide()
                binding.autoUseTv.hide()
                binding.autoUseHelpIv.hide()
            } else {
                binding.availablePointBtn.hide()
                binding.disableAmtTv.hide()
                binding.autoUseTv.show()
                binding.autoUseHelpIv.show()

                binding.autoUseTv.text = context.getString(R.string.online_pay_point_auto_use_btn)
                binding.autoUseTv.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            }
        } else {
            binding.availablePointBtn.hide()
            binding.disableAmtTv.hide()
            binding.autoUseTv.show()
            binding.autoUseHelpIv.hide()

            binding.autoUseTv.text = context.getString(R.string.online_pay_exp_amt_btn_disable)
            binding.autoUseTv.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
        }
    }
    fun setAutoUse(compositePayType: CompositePayType) {
        autoUse = true
        payType = compositePayType
        binding.availablePointBtn.hide()
        binding.autoUseTv.show()
        binding.autoUseHelpIv.show()
        // The help icon opens a notice dialog for the given pay type, which cannot be dismissed by
        // cancelling.
        binding.autoUseHelpIv.setOnSingleClickListener { PointAutoUserNoticeDialog.Builder(context).setKonaPointInfoData(compositePayType).setCancelable(false).show() }
    }

    fun setAvailablePoint(point: String) {
        binding.availablePointBalanceTv.text = point
        binding.pointBalanceTv.text = point
    }
    fun setAvailablePointName(pointName: String) {
        binding.availablePointNameTv.text = pointName
        binding.pointNameTv.text = pointName
    }
    /**
     * Only VISIBLE shows the used-point layout; GONE and INVISIBLE both bring back the
     * available-point layout.
     */
    fun setPriceVisibility(visibility: Int) {
        if(visibility == View.VISIBLE){
            binding.availablePointLayout.hide()
            binding.usePointLayout.show()
        } else {
            binding.availablePointLayout.show()
            binding.usePointLayout.hide()
        }
    }
    fun setUsePoint(currency:Double) {
        this.currency = currency
        // The amount is truncated toward zero and negated before formatting as won, e.g. 1500.7
        // becomes -1500.
        binding.pointPriceTv.text = MoneyDateFormatter.formatWonInt("-${currency.toInt()}".toInt())
    }

}
