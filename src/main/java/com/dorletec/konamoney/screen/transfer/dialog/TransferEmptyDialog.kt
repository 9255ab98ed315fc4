/*
 * Shows a bottom sheet whose title names an operation chosen from the availability flags in
 * aspInfoData, and whose confirm button closes it and reports a cancel. newInstance stores the
 * context, callback and aspInfoData in companion fields that every instance shares. Those fields
 * must be set before the view is created and before confirm is tapped. onCreateDialog wraps the
 * content in a BottomSheetDialog that expands fully and stops dragging once shown. onViewCreated
 * then fills the texts, wires the button and styles it.
 */
package com.dorletec.konamoney.screen.transfer.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.YnStatus
import app.binding.TransferEmptyDialogBinding

class TransferEmptyDialog : CustomBottomSheetDialog(
        TransferEmptyDialogBinding.inflate(
                LayoutInflater.from(KonaApplication.getContext())
        )
) {
    override val binding: TransferEmptyDialogBinding get() = super.binding as TransferEmptyDialogBinding

    companion object {
        /**
         * Companion fields outlive each dialog and are overwritten by every newInstance call, so
         * an open instance reads whatever the latest caller passed.
         */
        private var context: Context? = null
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseCallback
        lateinit var aspInfoData: AspInfoDataRoot
        val TAG: String = TransferEmptyDialog::class.java.simpleName

        /**
         * Forces the sheet open at full height with dragging off. If the Material sheet view is
         * not found, the dialog keeps its default behaviour.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: View? = bottomSheetDialog.findViewById(MaterialR.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    setDraggable(false)
                }
            }
        }
        fun newInstance(
                context: Context,
                aspInfoData: AspInfoDataRoot,
                callback: CustomBottomSheetDialog.OnDialogBaseCallback
        ): TransferEmptyDialog {
            this.context = context.applicationContext
            Companion.callback = callback
            Companion.aspInfoData = aspInfoData
            return TransferEmptyDialog()
        }
    }

    private fun initData(){
        // Any exception here is swallowed, including one from reading aspInfoData before
        // newInstance set it. The layout's own texts then stay, and the confirm listener below is
        // still attached.
        try {
            val moneyInquiryYn = aspInfoData.data.balaMntPsblYn == YnStatus.Y
            val remittanceInquiryYn = aspInfoData.data.rmtPsblYn == YnStatus.Y

            // Only the case where balaMntPsblYn is Y and rmtPsblYn is not picks
            // menu_op_move_money_and_remittance. For example, both Y, only rmtPsblYn Y, or neither
            // Y all give menu_op_remittance.
            val operationMode = when{
                remittanceInquiryYn && moneyInquiryYn ->{
                    getString(R.string.menu_op_remittance)
                }
                remittanceInquiryYn ->{
                    getString(R.string.menu_op_remittance)
                }
                moneyInquiryYn ->{
                    getString(R.string.menu_op_move_money_and_remittance)
                }
                else ->{
                    getString(R.string.menu_op_remittance)
                }
            }

            (binding as TransferEmptyDialogBinding).tvEmptyTitle.text = getString(R.string.transfer_empty_card_dialog_title,operationMode)
            (binding as TransferEmptyDialogBinding).tvEmptySub.text = getString(R.string.transfer_empty_card_dialog_sub,EnvAccess.getEnvValue())

        } catch (e: Exception){
            /*no-op*/
        }

        (binding as TransferEmptyDialogBinding).tvConfirm.setOnClickAction{
            // Dismisses first and then calls onCancel, so the callback runs while the sheet is
            // already closing.
            dismiss()
            callback.onCancel()
        }
    }
    private fun applyConfirmButtonStyle(){
        (binding as TransferEmptyDialogBinding).tvConfirm.setBackgroundAlphaDefault()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and the click listener are set before the confirm button's background is styled.
        initData()
        applyConfirmButtonStyle()
    }
}
