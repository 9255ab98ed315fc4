/*
 * Shows a bottom sheet with an income deduction date and, when the business flag is set, a link
 * row that closes the sheet and notifies the caller. newInstance stores its arguments in
 * companion-object fields before building the dialog, and onViewCreated reads them through
 * bindData. Because those fields are shared by every instance, the last newInstance call decides
 * what any instance shows. The confirm button and a cancel both just close the sheet.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DeductionInfoDialogBinding
import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.KonaDateUtil

class SettingCardDeductInfoDialog : CustomBottomSheetDialog(DeductionInfoDialogBinding.inflate(LayoutInflater.from(
    KonaApplication.getContext()))) {
    /**
     * Casts the binding passed to the superclass constructor back to its concrete type, so the
     * layout's views can be reached by name.
     */
    override val binding: DeductionInfoDialogBinding get() = super.binding as DeductionInfoDialogBinding

    companion object {
        private var isBusiness: Boolean = false
        /**
         * Read by bindData. It is lateinit, so reading it before newInstance has set it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var deductionData: IncomeDeductionData
        private lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        fun newInstance(deductionData: IncomeDeductionData, isBusiness: Boolean, callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback): SettingCardDeductInfoDialog {
            this.deductionData = deductionData
            this.isBusiness = isBusiness
            this.callback = callback

            return SettingCardDeductInfoDialog()
        }
    }

    private fun bindData() {
        binding.tvDeductDate.text = KonaDateUtil.formatSlashDate(deductionData.deductionDate.toLong())
        if (isBusiness) {
            binding.groupBusiness.showView()
            // Dismisses before calling back, so the caller's handler runs with this sheet already
            // closing.
            binding.layoutBusinessInfoLink.setOnClick {
                dismiss()
                callback.onClick("")
            }
        } else {
            binding.groupBusiness.hideView()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        setupConfirmButton()
    }

    private fun setupConfirmButton() {
        binding.tvConfirm.setOnClick {
            dismiss()
        }
    }
}
