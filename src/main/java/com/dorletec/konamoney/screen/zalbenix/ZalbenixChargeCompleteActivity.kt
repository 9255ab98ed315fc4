/*
 * Shows the result of a finished charge: the balance, the charged amount and their sum, all read
 * from intent extras as strings. onCreate fills in the amounts, styles the OK button and wires up
 * back navigation. The OK button and the back gesture both go through one callback, which sets
 * RESULT_OK and finishes.
 */
package com.dorletec.konamoney.screen.zalbenix

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.ActivityZalbenixChargeCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.utility.KonaLog

class ZalbenixChargeCompleteActivity : BaseActivity<ActivityZalbenixChargeCompleteBinding>() {
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    /**
     * A missing extra becomes an empty string. The formatter still receives it, and the sum treats
     * it as 0.
     */
    private val balance by lazy {
        intent.getStringExtra("INTENT_ZALBENIX_ORIGNAL_AMOUNT") ?: ""
    }
    private val chargeAmount by lazy {
        intent.getStringExtra("INTENT_ZALBENIX_CHARGE_AMOUNT") ?: ""
    }

    /**
     * Shared by the back dispatcher and the OK button, so both ways out report RESULT_OK.
     */
    private val onBackPressedCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun setupOkButton() {
        setCancelable(true)
        binding.btnOk.setBackgroundAlphaDefault()
    }

    private fun populateAmounts() {
        // Holds the sum shown as the after-charge amount. For example, "5000" and "10000" give
        // 15000. If either string is empty, the sum is 0. If either does not parse as an Int (such
        // as "1,000" or a value beyond Int range), the error is logged and the sum is 0.
        val beforeAmount = if (balance.isNotEmpty() && chargeAmount.isNotEmpty()) {
            try {
                balance.toInt() + chargeAmount.toInt()
            } catch (e: Exception) {
                KonaLog.e(e, "zalbenix")
                0
            }
        } else {
            0
        }

        // The balance and the charged amount are formatted from the raw extras, while the
        // after-charge line uses the computed sum.
        binding.tvBalance.text = MoneyDateFormatter.formatWonString(balance)
        binding.tvChargeAmount.text = MoneyDateFormatter.formatWonString(chargeAmount)
        binding.tvAfterCharge.text = MoneyDateFormatter.formatWonString(beforeAmount.toString())

        // The caution text is filled with the value from EnvAccess.getEnvValue().
        binding.cicvCaution01.setContentsData(getString(R.string.zalbenix_caution_01, EnvAccess.getEnvValue()))
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(onBackPressedCallBack)
        setOnClick(binding.btnOk) {
            onBackPressedCallBack.handleOnBackPressed()
        }
    }

    override fun createBinding() = ActivityZalbenixChargeCompleteBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        populateAmounts()
        setupOkButton()
        initListener()
    }
}
