/*
 * Bottom sheet that asks the user to confirm a call to the customer center, addressing them by
 * name, and reports which button was pressed. newInstance stores the name and callback in
 * companion fields shared by every instance, so a later call replaces an earlier one. Once the
 * view exists, the sheet is expanded and locked, the title is filled, and the close, negative and
 * positive buttons each dismiss and then call the callback.
 */
package com.dorletec.konamoney.screen.customer.customercenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.CustomerCenterCallingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.util.setHtmlText

class CustomerCenterCallingDialog : CustomBottomSheetDialog(
    CustomerCenterCallingDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    companion object {
        val TAG: String = CustomerCenterCallingDialog::class.java.simpleName
        /**
         * Kept in the companion so they outlive the dialog object, which lets a dialog recreated
         * after a configuration change still reach them.
         */
        var callback : OnDialogCallback? = null
        var realName : String = ""
        fun newInstance(realName : String, callback: OnDialogCallback? = null): CustomerCenterCallingDialog {
            this.realName = realName
            this.callback = callback

            return CustomerCenterCallingDialog()
        }
    }

    override val binding: CustomerCenterCallingDialogBinding
        get() = super.binding as CustomerCenterCallingDialogBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED // 펼치기 속성
            isDraggable = false // 드래그 속성
        }

        showTitle()
        initListeners()
        initPositiveView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also clears the callback when no activity is attached, since null is not true.
        if (activity?.isChangingConfigurations != true) {
            callback = null
        }
    }

    private fun initPositiveView() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initListeners() {
        binding.ivClose.setOnClick {
            dismiss()
            callback?.onCancel()
        }

        binding.tvNegative.setOnClick {
            dismiss()
            callback?.onNegative()
        }

        binding.tvPositive.setOnClick {
            dismiss()
            callback?.onPositive()
        }
    }


    private fun showTitle() {
        setHtmlText(binding.tvTitle, getString(R.string.call_center_dialog_title, realName))
    }
}
