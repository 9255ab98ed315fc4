/*
 * Shows a success dialog for a mileage transfer with a card name, a won-formatted amount, a
 * confirm action and a donate action. The Builder writes the name, the amount and both callbacks
 * straight into the dialog's private fields. onCreate then copies the name and amount into the
 * inflated views and wires the clicks. The views are filled only in onCreate, which runs when
 * show() first displays the dialog, so every setter must be called before Builder.show(). Each
 * click dismisses the dialog and then runs its callback, if one was set.
 */
package com.dorletec.konamoney.screen.eco.dialog

import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.DialogEcoMileageTransferSuccessBinding

class EcoMileageTransferSuccessDialog(
    context: Context
) : BaseDialog(context) {
    /**
     * Inflated on first access, normally by setContentView in onCreate, using the dialog's own
     * layoutInflater.
     */
    val binding by lazy { DialogEcoMileageTransferSuccessBinding.inflate(layoutInflater) }
    private var cardName: String = ""
    private var transferAmount: String = ""
    private var donateListener: (() -> Unit)? = null
    private var positiveListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindContent()
        bindListeners()
    }

    private fun bindContent() {
        binding.cardNameText.text = cardName
        // The amount is stored as a string and goes to the formatter unchanged, so any parsing
        // happens there.
        binding.successAmountText.text = MoneyDateFormatter.formatWonString(transferAmount)
    }

    private fun bindListeners() {
        binding.confirmText.setOnClickListener {
            onPositiveClick()
        }
        binding.donateLayout.setOnClickListener {
            onDonateClick()
        }
    }

    private fun onPositiveClick() {
        // The dialog is already closing when the callback runs.
        dismiss()
        positiveListener?.invoke()
    }

    private fun onDonateClick() {
        dismiss()
        donateListener?.invoke()
    }

    class Builder(context: Context) {
        var dialog: EcoMileageTransferSuccessDialog = EcoMileageTransferSuccessDialog(context)

        fun setCardName(cardName: String): Builder {
            dialog.cardName = cardName
            return this
        }

        fun setTransferAmount(transferAmount: String): Builder {
            dialog.transferAmount = transferAmount
            return this
        }

        fun startDonateListener(l: () -> Unit): Builder {
            dialog.donateListener = l
            return this
        }

        fun setPositiveListener(l: (() -> Unit)): Builder {
            dialog.positiveListener = l
            return this
        }

        fun show(): EcoMileageTransferSuccessDialog {
            dialog.show()
            return dialog
        }
    }
}
