/*
 * Shows a fully expanded, non-draggable bottom sheet reporting that an automatic recharge failed,
 * with a single confirm button. The callback lives in a companion property set by newInstance, so
 * it is shared by all instances and must be set before the button can be tapped. Tapping confirm
 * dismisses the sheet and then calls onComplete.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogTaxiAutoRechargeFailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

/**
 * 자동충전 실패 팝업
 */
class TaxiAutoRechargeFailDialog : CustomBottomSheetDialog(
    DialogTaxiAutoRechargeFailBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogTaxiAutoRechargeFailBinding get() = super.binding as DialogTaxiAutoRechargeFailBinding


    companion object {
        lateinit var callback: OnDialogSingleCallback

        fun newInstance(onDialogSingleCallback: OnDialogSingleCallback): TaxiAutoRechargeFailDialog {
            callback = onDialogSingleCallback
            return TaxiAutoRechargeFailDialog()
        }
    }

    /* Override Methods */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        disableCancelable()
        bindListeners()
    }

    /* private method */
    private fun disableCancelable() {
        // With cancel turned off, the user can leave the sheet only through confirm, and confirm
        // always reports onComplete.
        isCancelable = false
    }

    private fun bindListeners() {
        binding.btnConfirm.setOnClickListener(::onCompleteClick)
    }

    /* business logic */
    private fun onCompleteClick(view: View) {
        dismissAllowingStateLoss()
        callback.onComplete()
    }
}
