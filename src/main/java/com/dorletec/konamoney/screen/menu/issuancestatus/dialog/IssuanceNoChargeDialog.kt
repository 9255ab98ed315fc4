/*
 * Bottom sheet explaining that no issuance fee is charged, with a single button that closes it and
 * then calls onPositive on the callback. newInstance stores that callback in the companion before
 * building the dialog, so it must be called first, and every instance uses the last callback set.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.IssuanceNoChargeBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick

class IssuanceNoChargeDialog :
    CustomBottomSheetDialog(IssuanceNoChargeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: IssuanceNoChargeBinding get() = super.binding as IssuanceNoChargeBinding

    companion object {
        val TAG: String = IssuanceNoChargeDialog::class.java.simpleName

        lateinit var callback: OnDialogCallback

        fun newInstance(onDialogCallback: OnDialogCallback): IssuanceNoChargeDialog {
            this.callback = onDialogCallback

            return IssuanceNoChargeDialog()
        }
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
        // 발급 수수료 없음 설명 창 닫기
        binding.tvPositive.setOnClick {
            // Dismisses before notifying, so the callback runs after the sheet has been told to
            // close.
            dismiss()
            callback.onPositive()
        }
    }

}
