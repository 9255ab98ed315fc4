/*
 * Shows a bottom sheet with three choices: the positive button reports onRegisterComplete, the
 * negative button only dismisses, and an extra row reports onRegisterFail. The extra row is shown
 * only when the day count passed to newInstance is between 14 and 30 inclusive. Both the count and
 * the callback live in the companion object; newInstance sets them and onCreate reads them.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogIssuanceDeliveryCheckBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickListener

class IssuanceDeliveryCheckDialog: CustomBottomSheetDialog(
    DialogIssuanceDeliveryCheckBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The row gets its click listener even when hidden, but a GONE view cannot be tapped.
        updateCheckDeliveryVisibility()
        initListeners()
        setupPositiveButton()
    }

    private fun updateCheckDeliveryVisibility() = with(binding as DialogIssuanceDeliveryCheckBinding) {
        // Inclusive on both ends: 14 and 30 show the row, while 13, 31 and the default 0 hide it.
        layoutCheckDelivery.visibility = if (dayAfterDelivery in 14..30) View.VISIBLE else View.GONE
    }

    private fun setupPositiveButton() = with(binding as DialogIssuanceDeliveryCheckBinding) {
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun initListeners() = with(binding as DialogIssuanceDeliveryCheckBinding) {
        tvPositive.setClickListener {
            dismiss()
            callback.onRegisterComplete()
        }
        tvNegative.setClickListener {
            dismiss()
        }
        // Dismisses before reporting, the same order as the positive button.
        layoutCheckDelivery.setClickListener {
            dismiss()
            callback.onRegisterFail()
        }
    }

    interface OnDialogCallback {
        fun onRegisterComplete()
        fun onRegisterFail()
    }

    companion object {
        lateinit var callback: OnDialogCallback
        private var dayAfterDelivery: Int = 0

        fun newInstance(dayAfterDelivery: Int, onDialogCallback: OnDialogCallback): IssuanceDeliveryCheckDialog {
            callback = onDialogCallback
            // Here this is the companion object, so the parameter is copied into the shared field
            // it shadows.
            this.dayAfterDelivery = dayAfterDelivery
            return IssuanceDeliveryCheckDialog()
        }
    }
}
