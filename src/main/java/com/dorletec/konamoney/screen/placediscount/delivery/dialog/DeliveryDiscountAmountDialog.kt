/*
 * Shows a discount amount notice in a dialog that closes on its confirm button; Builder offers
 * only show().
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogDeliveryDiscountAmountBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.EnvAccess

class DeliveryDiscountAmountDialog(context: Context) : BaseDialog(context) {

    class Builder(context: Context) {
        val dialog = DeliveryDiscountAmountDialog(context)

        fun show(): DeliveryDiscountAmountDialog {
            dialog.show()
            return dialog
        }
    }

    val binding by lazy { DialogDeliveryDiscountAmountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        showCashLabel()
        setupCloseListener()
    }

    private fun setupCloseListener() {
        // A tap on tvConfirm only dismisses the dialog; no callback is reported.
        binding.tvConfirm.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Only when EnvAccess.isEnvFlagSet() returns true is tvUserCash filled from
     * online_pay_use_label with EnvAccess.getEnvName() and grCash made visible through the show
     * extension. Otherwise grCash keeps its layout state.
     */
    private fun showCashLabel() {
        if (EnvAccess.isEnvFlagSet()) {
            binding.tvUserCash.text = context.getString(R.string.online_pay_use_label, EnvAccess.getEnvName())
            binding.grCash.show()
        }
    }
}
