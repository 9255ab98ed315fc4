/*
 * Bottom sheet with three exits: tvPositive calls onRegister, tvNegative calls onFinished, and
 * ivClose only closes the sheet. newInstance stores the callback in the companion before building
 * the dialog, so it must be called before any button is tapped, and every instance shares the
 * callback it set last.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.IssuanceDeliveryCheckYDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick

class IssuanceDeliveryCheckYDialog :
    CustomBottomSheetDialog(IssuanceDeliveryCheckYDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: IssuanceDeliveryCheckYDialogBinding get() = super.binding as IssuanceDeliveryCheckYDialogBinding

    companion object {
        /**
         * lateinit, so tapping tvPositive or tvNegative before newInstance has set it throws.
         */
        lateinit var callback: OnDialogCallback

        fun newInstance(onDialogCallback: OnDialogCallback): IssuanceDeliveryCheckYDialog {
            this.callback = onDialogCallback

            return IssuanceDeliveryCheckYDialog()
        }
    }

    interface OnDialogCallback {
        fun onFinished()
        fun onRegister()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initClickListeners()
        initPositiveView()
    }

    private fun initPositiveView() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initClickListeners() {
        binding.tvPositive.setOnClick {
            dismiss()
            callback.onRegister()
        }

        binding.tvNegative.setOnClick {
            dismiss()
            callback.onFinished()
        }
        // Closes without notifying the caller, unlike the two text buttons.
        binding.ivClose.setOnClick {
            dismiss()
        }
    }

}
