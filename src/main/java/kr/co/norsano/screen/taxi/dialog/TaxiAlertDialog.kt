/*
 * Builds and shows an alert with one or two buttons. The nested Builder writes the title, message,
 * button texts, single-action flag and click listeners straight into the dialog's private fields,
 * and its show() then displays the dialog. The views are filled in onCreate, which the platform
 * runs on the first show, so the builder setters must be called before show(); later changes to
 * these fields are not drawn. A button click dismisses the dialog first and then calls the
 * matching listener with the platform's button constant.
 */
package kr.co.norsano.screen.taxi.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.DialogTaxiAlertBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible

class TaxiAlertDialog(context: Context) : BaseDialog(context) {

    /**
     * Properties
     */
    private val binding by lazy { DialogTaxiAlertBinding.inflate(layoutInflater) }

    private var title: String = ""
    private var message: String = ""
    private var negativeText: String = ""
    private var positiveText: String = ""
    private var singleAction: Boolean = false

    /**
     * Override Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateViews()
        bindListeners()
    }

    private fun updateViews() {
        // An empty title hides the title view rather than leaving a blank line above the message.
        if (title.isEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.text = title
        }
        binding.tvMessage.text = message

        // In single-action mode only the positive button stays. Otherwise an empty negative text
        // falls back to the cancel string resource, so setNegative is optional.
        if (singleAction) {
            binding.btnNegative.gone()
        } else {
            binding.btnNegative.visible()
            if (negativeText.isEmpty()) {
                negativeText = getStringRes(R.string.cancel)
            }
            binding.btnNegative.text = negativeText
        }

        // The positive text falls back the same way, to the confirm string.
        if (positiveText.isEmpty()) {
            positiveText = getStringRes(R.string.text_confirm)
        }
        binding.btnPositive.text = positiveText
    }

    companion object {
        val TAG: String = TaxiAlertDialog::class.java.simpleName
    }

    private var positiveListener: ((TaxiAlertDialog, Int) -> Unit)? = null
    private var negativeListener: ((TaxiAlertDialog, Int) -> Unit)? = null

    /**
     * private method
     */
    private fun bindListeners() {
        binding.btnNegative.setOnClickListener(::onNegativeClick)
        binding.btnPositive.setOnClickListener(::onPositiveClick)
    }

    /**
     * Business logic
     */
    private fun onNegativeClick(view: View) {
        // Closes first, then reports BUTTON_NEGATIVE to the listener. With no listener set, the
        // click only closes the dialog.
        dismiss()
        negativeListener?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }

    private fun onPositiveClick(view: View) {
        dismiss()
        positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Builder Pattern
     */
    class Builder(context: Context) {
        val dialog: TaxiAlertDialog = TaxiAlertDialog(context)

        fun setCancelable(cancelable: Boolean) = apply {
            dialog.setCancelable(cancelable)
        }

        fun setMessage(message: String) = apply {
            dialog.message = message
        }

        fun setNegative(negative: String) = apply {
            dialog.negativeText = negative
        }

        fun setNegativeListener(l: (TaxiAlertDialog, Int) -> Unit) = apply {
            dialog.negativeListener = l
        }

        fun setOnCancelListener(l: (TaxiAlertDialog) -> Unit?) = apply {
            // The platform passes its own DialogInterface argument here, but it is ignored; the
            // wrapped lambda always receives this builder's dialog.
            dialog.setOnCancelListener { l(dialog) }
        }

        fun setOnDismiss(l: (TaxiAlertDialog) -> Unit?) = apply {
            dialog.setOnDismissListener { l(dialog) }
        }

        fun setPositive(positive: String) = apply {
            dialog.positiveText = positive
        }

        fun setPositiveListener(l: (TaxiAlertDialog, Int) -> Unit) = apply {
            dialog.positiveListener = l
        }

        fun setSingleAction(singleAction: Boolean) = apply {
            dialog.singleAction = singleAction
        }

        fun setTitle(title: String) = apply {
            dialog.title = title
        }

        /**
         * Shows the dialog and returns it, so the caller can keep a reference to dismiss it later.
         */
        fun show() = dialog.apply { show() }
    }
}
