/*
 * Asks the user to confirm deleting a card in a bottom sheet, and only calls back once a checkbox
 * row has been ticked. newInstance copies its arguments into companion-object fields shared by all
 * instances. onViewCreated then sets the message from those fields, dims the delete button and
 * wires the listeners. The instance field checked acts as the gate: each tap on the check row
 * flips it and swaps the icon and button background, and the positive button does nothing while it
 * is false.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogCardDeleteBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.tintViewBackgroundBitmap

class SettingCardDeleteDialog : CustomBottomSheetDialog(DialogCardDeleteBinding.inflate(LayoutInflater.from(
    KonaApplication.getContext()))) {
    override val binding: DialogCardDeleteBinding get() = super.binding as DialogCardDeleteBinding

    companion object {
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        private var parListSize = 0
        private var isConvergence = false
        private var cardName = ""
        fun newInstance(eParListSize: Int, isCnvg: Boolean, cardName: String,
                        callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback): SettingCardDeleteDialog {
            this.callback = callback
            this.isConvergence = isCnvg
            this.cardName = cardName
            this.parListSize = eParListSize
            return SettingCardDeleteDialog()
        }
    }

    /**
     * Starts false on every new instance, which matches the dimmed button set by
     * setupPositiveButton.
     */
    private var checked = false

    /**
     * Dialog 메시지 세팅
     * */
    private fun bindMessage() {
        // GONE rather than INVISIBLE, so with parListSize 0 the sub-message takes no space, while
        // with 3 it is shown.
        binding.tvSubMsg.visibility = if (parListSize != 0) View.VISIBLE else View.GONE
        // Only the second message is formatted with cardName, and only when isConvergence is set.
        binding.tvMsg.text = if (isConvergence) getString(R.string.dialog_card_delete_msg_2, cardName) else getString(R.string.dialog_card_delete_msg)
    }

    /**
     * Positive Button 상태 세팅
     */
    private fun setupPositiveButton() {
        val positiveBtn = binding.tvPositive
        positiveBtn.setBackgroundGradientAlpha(0.4f)
    }


    /**
     * Click Listener
     */
    private fun setupListeners() {
        binding.tvNegative.setOnClick {
            dismiss()
        }
        binding.tvPositive.setOnClick {
            // A tap while unchecked is ignored and the sheet stays open.
            if (checked) {
                dismiss()
                callback.onClick("")
            }
        }
        binding.layoutCheckInfo.setOnClick {

            // Both branches replace the button's background resource and then set its alpha, so
            // the dimmed look always tracks the checked state.
            if(checked){
                checked = false
                binding.ivCheck.setBackgroundResource(R.drawable.ic_check_24)
                binding.tvPositive.setBackgroundResource(R.drawable.rectangle_66main_color_all_16)
                binding.tvPositive.setBackgroundGradientAlpha(0.4f)
            }else{
                checked = true
                binding.ivCheck.setBackgroundResource(R.drawable.ic_check_sel_new_24_merge)
                binding.ivCheck.tintViewBackgroundBitmap()
                binding.tvPositive.setBackgroundResource(R.drawable.rectangle_main_color_all_16)
                binding.tvPositive.setBackgroundAlphaDefault()
            }
        }
    }

    /**
     * The sheet is closed without calling back, so cancelling never triggers the delete callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindMessage()
        setupPositiveButton()
        setupListeners()
    }
}
