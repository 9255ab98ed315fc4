/*
 * Presents a QR payment request as an expanded, non-draggable bottom sheet with the shop name, an
 * optional masked card number and the amount, and reports confirmation through a callback.
 * newInstance writes its arguments and the callback into companion fields that onViewCreated
 * reads, so all instances share the latest values. Confirming dismisses the sheet, then calls
 * onClick with an empty string. A cancel only dismisses the sheet and never reaches the callback.
 */
package com.dorletec.konamoney.screen.pay.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import app.binding.QrPaymentRequestDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.MoneyDateFormatter

class QrPaymentRequestDialog : CustomBottomSheetDialog(QrPaymentRequestDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: QrPaymentRequestDialogBinding get() = super.binding as QrPaymentRequestDialogBinding

    companion object {
        /**
         * These live in the companion and are shared by all instances; each newInstance call
         * overwrites the values from the one before.
         */
        private var shopName: String = ""
        private var cardNumber: String = ""
        private var paymentAmount: Double = 0.0

        /**
         * This is public and lateinit, so reading it before newInstance has run throws.
         */
        lateinit var callback: OnDialogBaseAnyCallback

        fun newInstance(
            merchantName: String,
            cardNum: String,
            paymentAmount: Double,
            callback: OnDialogBaseAnyCallback
        ): QrPaymentRequestDialog {
            this.shopName = merchantName
            this.cardNumber = cardNum
            this.paymentAmount = paymentAmount

            this.callback = callback
            return QrPaymentRequestDialog()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel dismisses the sheet without notifying the callback.
        this.dismiss()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.run {
            // The sheet opens fully expanded and cannot be dragged.
            state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        /**
         * payment info bind
         */
        binding.let {
            it.shopNameTv.text = shopName
            // When MoneyDateFormatter.isEmpty reports no card number, both the card label and the
            // number are hidden; otherwise both show, with the number masked.
            if (MoneyDateFormatter.isEmpty(cardNumber)) {
                it.tvCardTag.visibility = android.view.View.GONE
                it.cardNumberTv.visibility = android.view.View.GONE
            } else {
                it.tvCardTag.visibility = android.view.View.VISIBLE
                it.cardNumberTv.visibility = android.view.View.VISIBLE
                it.cardNumberTv.text = MoneyDateFormatter.maskCardNumber(cardNumber)
            }
            // The amount is kept as a Double and formatted with formatWonAmount.
            it.priceTv.text = MoneyDateFormatter.formatWonAmount(paymentAmount)
        }

        /**
         * positive button click
         */
        binding.positiveTextView.run {
            setBackgroundAlphaDefault()
            setOnClick {
                // The qualified this refers to the dialog, because inside run the receiver is the
                // button view.
                this@QrPaymentRequestDialog.dismiss()
                // The callback gets an empty string, so only the fact of confirmation is passed
                // on.
                callback.onClick("")
            }
        }
    }
}
