/*
 * Shows a phone-call notice dialog with three actions: calling the driver, a don't-show-again
 * button and a close button. Builder creates the dialog at once, sets its listeners and cancelable
 * flag, and show() displays the dialog and returns it. Every action dismisses the dialog first and
 * then runs its listener, so a listener set through setOnDismiss also runs for all three actions.
 */
package kr.co.norsano.screen.taxi.dialog

import android.content.Context
import android.os.Bundle
import app.binding.DialogTaxiPhoneNoticeBinding
import com.dorletec.konamoney.dialog.BaseDialog
import kr.co.norsano.util.PrefUtils

class TaxiPhoneNoticeDialog(context: Context) : BaseDialog(context) {
    companion object {
        val TAG: String = TaxiPhoneNoticeDialog::class.java.simpleName
    }

    val binding by lazy { DialogTaxiPhoneNoticeBinding.inflate(layoutInflater) }

    /**
     * Each of these is optional and is set only through Builder. An unset listener is skipped.
     */
    private var driverCallListener: ((TaxiPhoneNoticeDialog) -> Unit)? = null
    private var positiveListener: ((TaxiPhoneNoticeDialog) -> Unit)? = null
    private var negativeListener: ((TaxiPhoneNoticeDialog) -> Unit)? = null

    class Builder(context: Context) {
        val dialog = TaxiPhoneNoticeDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setOnDismiss(listener: ((TaxiPhoneNoticeDialog) -> Unit)): Builder {
            // Wraps the listener so it receives this dialog rather than the DialogInterface.
            dialog.setOnDismissListener { listener(dialog) }
            return this
        }

        fun setPositiveListener(listener: ((TaxiPhoneNoticeDialog) -> Unit)): Builder {
            dialog.positiveListener = listener
            return this
        }

        fun setNegativeListener(listener: ((TaxiPhoneNoticeDialog) -> Unit)): Builder {
            dialog.negativeListener = listener
            return this
        }

        fun setDriverCallListener(listener: ((TaxiPhoneNoticeDialog) -> Unit)): Builder {
            dialog.driverCallListener = listener
            return this
        }

        fun show(): TaxiPhoneNoticeDialog {
            dialog.show()
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupNothing()
        bindClickListeners()
    }

    private fun setupNothing() {
    }

    private fun bindClickListeners() {
        binding.layoutDriver.setOnClickListener { onDriverCallClicked(this) }
        binding.btnNotDisplay.setOnClickListener { onDontShowAgainClicked(this) }
        binding.btnClose.setOnClickListener { onPositiveClicked(this) }
    }

    private fun onDriverCallClicked(dialog: TaxiPhoneNoticeDialog) {
        dialog.dismiss()
        // The listener receives this dialog, the same object as the parameter.
        dialog.driverCallListener?.invoke(this)
    }

    private fun onDontShowAgainClicked(dialog: TaxiPhoneNoticeDialog) {
        dialog.dismiss()
        // Stores true under this key in the "pref.taxi" preferences before the negative listener
        // runs, so the flag is already saved when the listener reacts.
        PrefUtils.putBoolean(dialog.context, "pref.taxi", "key.phone.call.notice", true)

        dialog.negativeListener?.invoke(this)
    }

    private fun onPositiveClicked(dialog: TaxiPhoneNoticeDialog) {
        dialog.dismiss()
        dialog.positiveListener?.invoke(this)
    }
}
