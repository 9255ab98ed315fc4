/*
 * Shows a two-button confirmation dialog whose optional third text line comes from the shared
 * strings repository, and reports which button was tapped. The Builder creates the dialog at once
 * and stores the listeners in it. show() then leads to onCreate, which inflates the lazy binding,
 * fills the text and wires both buttons to onClick.
 */
package com.dorletec.konamoney.screen.affiliatecard.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.DialogAffiliateCardCheckInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView

class AffiliateCardSwitchCheckInfoDialog : BaseDialog, View.OnClickListener {

    companion object {
        val TAG: String = AffiliateCardSwitchCheckInfoDialog::class.java.simpleName
    }

    /**
     * Inflated on first access, which normally happens in onCreate through setContentView, using
     * this dialog's layoutInflater.
     */
    val binding by lazy { DialogAffiliateCardCheckInfoBinding.inflate(layoutInflater) }

    private var positiveListener: ((dialog: AffiliateCardSwitchCheckInfoDialog, which: Int) -> Unit)? = null

    private var negativeListener: ((dialog: AffiliateCardSwitchCheckInfoDialog, which: Int) -> Unit)? = null


    constructor(context: Context) : super(context)


    /**
     * A null or empty value for the key hides the third text view instead of showing a blank line;
     * any other value is shown unchanged.
     */
    private fun bindContents() {
        StringsDataRepository.getInstance().getString("refund_switch_noti_message_1").also{

            if(it.isNullOrEmpty()){
                binding.tvSwitchContents3.hideView()
            }else{
                binding.tvSwitchContents3.showView()
                binding.tvSwitchContents3.text = it
            }

        }
    }

    private fun setClickListeners() {
        binding.tvPositive.setOnClickListener(this)
        binding.tvNegative.setOnClickListener(this)
    }


    /**
     * The dialog is dismissed before either callback runs, so a listener sees it already closing.
     * If no listener is set for the tapped button, the tap only dismisses. The which argument is
     * the standard DialogInterface button constant.
     */
    override fun onClick(v: View) {
        dismiss()

        if (v.id == R.id.tvPositive) positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        if (v.id == R.id.tvNegative) negativeListener?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        bindContents()
        setClickListeners()
    }


    class Builder(context: Context) {
        private val dialog = AffiliateCardSwitchCheckInfoDialog(context)

        fun getDialog(): AffiliateCardSwitchCheckInfoDialog = dialog

        fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }

        fun setPositiveListener(l: (dialog: AffiliateCardSwitchCheckInfoDialog, which: Int) -> Unit) = apply {
            dialog.positiveListener = l
        }

        fun setNegativeListener(l: (dialog: AffiliateCardSwitchCheckInfoDialog, which: Int) -> Unit) = apply {
            dialog.negativeListener = l
        }

        /**
         * Wraps the callback so it receives this dialog rather than the plain DialogInterface.
         */
        fun setOnDismiss(l: (dialog: AffiliateCardSwitchCheckInfoDialog) -> Unit) = apply {
            dialog.setOnDismissListener { l(dialog) }
        }

        fun show(): AffiliateCardSwitchCheckInfoDialog {
            dialog.show()
            return dialog
        }
    }
}
