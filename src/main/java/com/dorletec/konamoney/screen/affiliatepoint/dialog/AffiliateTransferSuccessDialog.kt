/*
 * Shows a result dialog after an affiliate point transfer, with the card name, affiliate name,
 * point count and transfer amount, and two buttons that each close it. Callers fill it through the
 * nested Builder, whose setters write straight into the dialog's private fields. show() then
 * triggers onCreate, which inflates the layout, copies those fields into the views once and wires
 * the buttons. Values set after the first show() therefore never reach the screen.
 */
package com.dorletec.konamoney.screen.affiliatepoint.dialog

import android.content.Context
import android.os.Bundle
import app.binding.AffiliateTransferSuccessBinding
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.util.formatPoints
import com.dorletec.konamoney.util.formatWonString

class AffiliateTransferSuccessDialog(context: Context) : BaseDialog(context) {
    /**
     * Inflated lazily on first access, which setContentView in onCreate triggers.
     */
    val binding: AffiliateTransferSuccessBinding by lazy { AffiliateTransferSuccessBinding.inflate(layoutInflater) }
    private var positiveListener: (() -> Unit)? = null
    private var completeListener: (() -> Unit)? = null
    private var cardName: String = ""
    private var affiliateName: String = ""
    private var balance: String = ""
    private var affiliatePoint: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindData()
        animatePositiveButton()
        initListener()
    }

    private fun bindData() {
        binding.tvCardName.text = cardName
        binding.tvAffiliateNameTitle.text = affiliateName
        binding.tvAffiliatePoint.text = affiliatePoint.formatPoints()
        binding.tvTransferAmount.text = balance.formatWonString()
    }

    private fun animatePositiveButton() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    /**
     * Each button dismisses the dialog before calling its callback; if no callback was set, a tap
     * only closes the dialog.
     */
    private fun initListener() {
        binding.tvComplete.setSafeClickListener {
            dismiss()
            completeListener?.invoke()
        }

        binding.tvPositive.setSafeClickListener {
            dismiss()
            positiveListener?.invoke()
        }
    }

    class Builder(context: Context) {
        /**
         * One dialog per Builder: every setter changes this same instance and returns the Builder
         * so calls can be chained.
         */
        var dialog = AffiliateTransferSuccessDialog(context)

        fun setCardName(cardName: String) = apply { dialog.cardName = cardName }
        fun setAffiliatePoint(point: Long) = apply { dialog.affiliatePoint = point }
        fun setAffiliateName(affiliateName: String) =
            apply { dialog.affiliateName = affiliateName }

        fun setBalance(balance: String) = apply { dialog.balance = balance }
        fun setCompleteListener(l: () -> Unit) = apply { dialog.completeListener = l }
        fun setPositiveListener(l: () -> Unit) = apply { dialog.positiveListener = l }

        fun show(): AffiliateTransferSuccessDialog {
            dialog.show()
            return dialog
        }
    }
}
