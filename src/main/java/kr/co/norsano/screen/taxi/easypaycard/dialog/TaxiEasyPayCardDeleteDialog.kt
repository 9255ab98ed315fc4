/*
 * Shows a two-button confirmation dialog whose layout comes from a view binding. Callers configure
 * it through the nested Builder, which owns one dialog instance, stores the negative and positive
 * callbacks in it and shows it. Each button click dismisses the dialog first and then invokes the
 * matching callback, if one was set, with the dialog and the DialogInterface button constant.
 */
package kr.co.norsano.screen.taxi.easypaycard.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.DialogTaxiEasyPayCardDeleteBinding
import com.dorletec.konamoney.dialog.BaseDialog

class TaxiEasyPayCardDeleteDialog(context: Context) : BaseDialog(context) {

    /**
     * Assigned only through Builder; while null, the button just dismisses the dialog.
     */
    private var negativeCallback: ((TaxiEasyPayCardDeleteDialog, Int) -> Unit)? = null
    private var positiveCallback: ((TaxiEasyPayCardDeleteDialog, Int) -> Unit)? = null

    /**
     * Inflated on first access, which onCreate triggers through setContentView.
     */
    val binding by lazy { DialogTaxiEasyPayCardDeleteBinding.inflate(layoutInflater) }

    companion object {
        val TAG: String = TaxiEasyPayCardDeleteDialog::class.java.simpleName
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        applyDefaults()
        setButtonListeners()
    }

    private fun applyDefaults() {
    }

    private fun setButtonListeners() {
        with(binding) {

            tvNegative.setOnClickListener { onNegativeClick(it) }
            tvPositive.setOnClickListener { onPositiveClick(it) }

        }
    }

    private fun onNegativeClick(it: View) {
        val dialogInterface = this
        // The dialog is dismissed before the callback runs, so the callback receives an already
        // dismissed dialog.
        dismiss()
        negativeCallback?.invoke(dialogInterface, DialogInterface.BUTTON_NEGATIVE)
    }

    private fun onPositiveClick(it: View) {
        val dialogInterface = this
        dismiss()
        positiveCallback?.invoke(dialogInterface, DialogInterface.BUTTON_POSITIVE)
    }


    class Builder(context: Context) {
        /**
         * Created eagerly, so one Builder configures and shows exactly one dialog, and calling
         * show again reshows that same instance.
         */
        val dialog = TaxiEasyPayCardDeleteDialog(context)

        fun setCancelable(isCancelable: Boolean): Builder {
            dialog.setCancelable(isCancelable)
            return this
        }

        fun setOnCancelListener(onCancel: (TaxiEasyPayCardDeleteDialog) -> Unit): Builder {
            // The platform's DialogInterface argument is ignored and the captured dialog is passed
            // instead.
            dialog.setOnCancelListener { onCancel(dialog) }
            return this
        }

        fun setOnDismiss(onDismiss: (TaxiEasyPayCardDeleteDialog) -> Unit): Builder {
            dialog.setOnDismissListener { onDismiss(dialog) }
            return this
        }

        fun setNegativeListener(callback: (TaxiEasyPayCardDeleteDialog, Int) -> Unit): Builder {
            dialog.negativeCallback = callback
            return this
        }

        fun setPositiveListener(callback: (TaxiEasyPayCardDeleteDialog, Int) -> Unit): Builder {
            dialog.positiveCallback = callback
            return this
        }

        fun show(): TaxiEasyPayCardDeleteDialog {
            dialog.show()
            return dialog
        }
    }
}
