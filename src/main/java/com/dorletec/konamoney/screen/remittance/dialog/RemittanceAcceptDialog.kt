/*
 * Shows a remittance result dialog with the balance before, the transfer amount and the resulting
 * total, then reports the confirm tap to a listener the caller supplies. Values are set through
 * the nested Builder before show(). onCreate then renders them once via updateContent, so fields
 * changed after the dialog is created do not refresh the views. The money type picks the labels:
 * user points hide the card name row and use environment-named labels, while types other than user
 * and card points show the card name.
 */
package com.dorletec.konamoney.screen.remittance.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.RemittanceAcceptDialogBinding
import com.dorletec.konaprepaysdk.enums.MoneyType

class RemittanceAcceptDialog(context: Context) : BaseDialog(context) {

    val binding: RemittanceAcceptDialogBinding by lazy {
        RemittanceAcceptDialogBinding.inflate(layoutInflater)
    }

    /**
     * Amount before the transfer; the total shown is before plus remittance, e.g. before 10000 and
     * remittance 5000 give 15000.
     */
    private var before: Long = 0
    private var remittance: Long = 0
    private var moneyType: MoneyType = MoneyType.BALANCE

    private fun updateContent() {
        binding.beforeAmountTv.text = MoneyDateFormatter.formatWonLong(before)
        // The transfer amount goes through the signed formatter as a Double, unlike the two Long
        // amounts around it.
        binding.remittanceAmountTv.text = MoneyDateFormatter.formatSignedWon(remittance.toDouble())
        binding.totalAmountTv.text = MoneyDateFormatter.formatWonLong(before + remittance)

        when(moneyType) {
            // Card points change nothing here, leaving the card name row and labels as the layout
            // defines them.
            MoneyType.POINT_CARD -> {

            }
            MoneyType.POINT_USER -> {
                binding.cardNameLayout.gone()
                binding.beforeAmountLabelTv.text = context.getString(R.string.remittance_confirm_dialog_user_cash_before_amt, EnvAccess.getEnvName())
                binding.remittanceAmountLabelTv.text = context.getString(R.string.remittance_confirm_dialog_user_cash_remittance_amt, EnvAccess.getEnvName())
                binding.totalAmountLabelTv.text = context.getString(R.string.remittance_confirm_dialog_user_cash_total_amt, EnvAccess.getEnvName())
            }
            else -> {
                binding.cardNameLayout.visible()
                binding.cardNameTv.text = cardName
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        updateContent()
        setupConfirmButton()
        bindListeners()
    }

    private fun bindListeners() {
        binding.confirmBtn.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(v: View?) {
        // Dismisses before notifying, so the listener runs with the dialog already closing; the
        // button code passed is always BUTTON_POSITIVE.
        dismiss()
        completeListener?.invoke(this, android.app.Dialog.BUTTON_POSITIVE)
    }

    fun setupConfirmButton() {
        binding.confirmBtn.setBackgroundAlphaDefault()
    }

    /**
     * Read only in updateContent's else branch, and it stays null unless setCardName is called.
     */
    private var cardName: String? = null
    private var completeListener: ((RemittanceAcceptDialog, Int) -> Unit)? = null

    class Builder(context: Context) {
        private val dialog: RemittanceAcceptDialog = RemittanceAcceptDialog(context)

        fun getDialog(): RemittanceAcceptDialog = dialog

        fun setCardName(cardName: String?): Builder {
            this.dialog.cardName = cardName
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.dialog.setCancelable(cancelable)
            return this
        }

        fun setCompleteListener(l: (RemittanceAcceptDialog, Int) -> Unit): Builder {
            this.dialog.completeListener = l
            return this
        }

        fun setBefore(before: Long): Builder {
            this.dialog.before = before
            return this
        }

        fun setMoneyType(moneyType: MoneyType): Builder {
            this.dialog.moneyType = moneyType
            return this
        }

        fun setRemittance(remittance: Long): Builder {
            this.dialog.remittance = remittance
            return this
        }

        /**
         * Returns the dialog even if show() throws, since the exception is caught and ignored.
         */
        fun show(): RemittanceAcceptDialog {
            try {
                dialog.show()
            } catch (_: Exception) {
            }
            return this.dialog
        }
    }

}
