/*
 * Shows a payment point balance in one of two layouts: a balance row with a use button, or an
 * applied-amount row with a cancel control. Callers pick the layout with setPriceVisibility, set
 * the button and auto-use state with setAutoUse and setBtnEnable, and store the applied amount
 * with setUsePoint. Click handling goes to caller lambdas. The lazily inflated binding is shared
 * by every method.
 */
package com.dorletec.konamoney.screen.pay.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.NewPaymentAvailablePointBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setSingleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.pay.dialog.PointAutoUserNoticeDialog
import com.dorletec.konamoney.util.toWon
import com.dorletec.konaprepaysdk.enums.CompositePayType

class CustomNewOnlinePayPointView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    // Inflation attaches the layout directly to this LinearLayout, so the first access to binding
    // builds the child views.
    val binding: NewPaymentAvailablePointBinding by lazy {
        NewPaymentAvailablePointBinding.inflate(LayoutInflater.from(context), this, true)
    }
    // Holds the last amount given to setUsePoint; it is only written there.
    var currency = 0.0
        private set
    private var autoUse = false
    var policyId: String = ""
    private var compositePayType = CompositePayType.UNKNOWN
    private var isPointEnabled = true

    init {
        // Touching binding here inflates the layout during construction, so setters called later
        // find the views ready.
        initBinding()
    }

    fun initBinding() {
        binding
    }

    // True only when points are enabled and the balance row is the one shown; after
    // setPriceVisibility(View.VISIBLE) it is false even if enabled.
    val btnEnable: Boolean
        get() = isPointEnabled && binding.availablePointLayout.visibility == View.VISIBLE

    fun isFormularAutoUse(): Boolean {
        return autoUse && compositePayType == CompositePayType.FORMULAR
    }

    // Nothing in this view sets autoUse back to false, so later setBtnEnable(true) calls take the
    // auto-use branch.
    fun setAutoUse(compositePayType: CompositePayType) {
        autoUse = true
        this.compositePayType = compositePayType
        binding.availablePointBtn.hide()
        binding.autoUseTv.show()
        binding.autoUseHelpIv.show()
        binding.autoUseHelpIv.setSingleClick {
            PointAutoUserNoticeDialog.Builder(context).setKonaPointInfoData(compositePayType)
                .setCancelable(false).show()
        }
    }

    fun setAvailablePoint(point: String) {
        binding.availablePointBalanceTv.text = point
        binding.pointBalanceTv.text = point
    }

    fun setAvailablePointName(pointName: String) {
        binding.availablePointNameTv.text = pointName
        binding.pointNameTv.text = pointName
    }

    // Leads to one of three states: a manual use button, an auto-use label with its help icon, or
    // a grey disabled label with no help icon.
    fun setBtnEnable(isEnable: Boolean) {
        isPointEnabled = isEnable
        if (isEnable) {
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

    fun setOnAvailableSingleClick(func: () -> Unit) = binding.availablePointBtn.setSingleClick {
        func()
    }

    fun setOnCancelSingleClick(func: () -> Unit) = binding.cancelUsageIv.setSingleClick {
        func()
    }

    // VISIBLE shows the applied-amount row and any other value shows the balance row, so the two
    // rows are never shown together.
    fun setPriceVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            binding.availablePointLayout.hide()
            binding.usePointLayout.show()
        } else {
            binding.availablePointLayout.show()
            binding.usePointLayout.hide()
        }
    }

    fun setUsePoint(c: Double) {
        currency = c
        // For c = 1500.7, toInt gives 1500, the string becomes "-1500" and parses back to -1500
        // before formatting; the fraction is dropped but currency keeps 1500.7.
        binding.pointPriceTv.text = ("-" + c.toInt()).toInt().toWon()
    }
}
