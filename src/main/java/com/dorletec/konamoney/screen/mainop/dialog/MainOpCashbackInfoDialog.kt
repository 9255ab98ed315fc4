/*
 * Shows a bottom sheet with cashback information. The second message is filled in only when the
 * cashback period flag is Y. newInstance keeps the data and the caller's callback in companion
 * fields shared by every instance, and the dialog reads them later. The sheet is forced open and
 * cannot be dragged. The confirm button reports onCancel and then dismisses the sheet. Closing by
 * back press or an outside touch reaches onCancel instead.
 */
package com.dorletec.konamoney.screen.mainop.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogMainOpCashbackInfoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konaprepaysdk.enums.YnStatus

class MainOpCashbackInfoDialog : CustomBottomSheetDialog(
    DialogMainOpCashbackInfoBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogMainOpCashbackInfoBinding get() = super.binding as DialogMainOpCashbackInfoBinding

    companion object {
        /**
         * Both fields must be set by newInstance before the view is created. Otherwise reading
         * them throws UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogBaseCallback
        lateinit var homeCashBackData: HomeCashBackData

        fun newInstance(homeCashBackData: HomeCashBackData, onDialogCallback: OnDialogBaseCallback): MainOpCashbackInfoDialog {
            this.homeCashBackData = homeCashBackData
            callback = onDialogCallback
            return MainOpCashbackInfoDialog()
        }
    }

    private fun showCashbackDescription() {
        with(homeCashBackData) {
            // For any other flag value, tvMessage2 keeps its layout content.
            if (getCashbackPeriodYnEnum() == YnStatus.Y)
                binding.tvMessage2.setContentsData(cashbackDesc)
        }
    }

    private fun setupConfirmButton() {
        binding.btnConfirm.setBackgroundAlphaDefault()
    }

    private fun setupCloseListener() {
        val dialog = this
        binding.btnConfirm.setOnClickListener {
            // The callback is notified before dismiss. DialogFragment.dismiss does not trigger
            // onCancel, so the callback runs only once on this path.
            callback.onCancel()
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // 무조건 펼침 상태로 띄운다.
            state = BottomSheetBehavior.STATE_EXPANDED
            // 드래그 금지
            isDraggable = false
        }

        showCashbackDescription()
        setupConfirmButton()
        setupCloseListener()

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs for back presses and outside touches, so those closes also notify the caller.
        callback.onCancel()
    }
}
