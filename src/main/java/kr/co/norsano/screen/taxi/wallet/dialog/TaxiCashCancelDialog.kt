/*
 * Tells the user that a named cash cannot be used and offers close, confirm and amount-area
 * actions. Each action dismisses the dialog first and then calls its listener. The nested Builder
 * creates the dialog eagerly and fills its private fields through chained setters. onCreate reads
 * cashName, so setName must be called before show. The click handlers read the listener fields at
 * click time, so a listener set after show still takes effect.
 */
package kr.co.norsano.screen.taxi.wallet.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import app.binding.TaxiCashCancelDialogBinding

class TaxiCashCancelDialog constructor(context: Context) : BaseDialog(context) {
    companion object {
        val TAG: String = TaxiCashCancelDialog::class.java.simpleName
    }

    /**
     * lateinit: if it is unset when onCreate runs, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cashName: String
    private var amountListener: ((TaxiCashCancelDialog, Int) -> Unit)? = null
    private var positiveListener: ((TaxiCashCancelDialog, Int) -> Unit)? = null
    private var negativeListener: ((TaxiCashCancelDialog, Int) -> Unit)? = null
    val binding by lazy { 
        TaxiCashCancelDialogBinding.inflate(layoutInflater) 
    }

    /**
     * 캐시 사용 불가능 메시지 표시
     */
    private fun showUnavailableMessage() {
        binding.tvMessage.text = context.getString(
            R.string.taxi_cash_dialog_unavailable_message,
            cashName
        )
    }

    /**
     * 버튼 클릭 리스너 설정
     */
    private fun setupButtons() {
        val dialog = this
        binding.apply {
            btnClose.setOnClickListener {
                dialog.dismiss()
                // The listener runs only after dismiss has been requested, so it sees a closing
                // dialog.
                dialog.negativeListener?.invoke(dialog, DialogInterface.BUTTON_NEGATIVE)
            }
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                dialog.positiveListener?.invoke(dialog, DialogInterface.BUTTON_POSITIVE)
            }
            layoutAmount.setOnClickListener {
                dialog.dismiss()
                // Reports BUTTON_POSITIVE, the same code as confirm. Callers can tell the two
                // apart only by which listener fires.
                dialog.amountListener?.invoke(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        // Runs during onCreate, so the name set by setName is read when the dialog is first shown.
        showUnavailableMessage()
        setupButtons()
    }

    class Builder constructor(context: Context) {
        private val dialog = TaxiCashCancelDialog(context)

        fun setAmountListener(l: (TaxiCashCancelDialog, Int) -> Unit): Builder {
            dialog.amountListener = l
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setName(name: String): Builder {
            dialog.cashName = name
            return this
        }

        fun setNegativeListener(l: (TaxiCashCancelDialog, Int) -> Unit): Builder {
            dialog.negativeListener = l
            return this
        }

        fun setOnCancelListener(l: (TaxiCashCancelDialog) -> Unit): Builder {
            // Wraps the callback so it receives this dialog rather than a plain DialogInterface.
            dialog.setOnCancelListener { l.invoke(dialog) }
            return this
        }

        fun setOnDismiss(l: (TaxiCashCancelDialog) -> Unit): Builder {
            dialog.setOnDismissListener { l.invoke(dialog) }
            return this
        }

        fun setPositiveListener(l: (TaxiCashCancelDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun show(): TaxiCashCancelDialog {
            dialog.show()
            return dialog
        }

        /**
         * Returns the configured dialog without showing it, leaving show to the caller.
         */
        fun getDialog(): TaxiCashCancelDialog {
            return dialog
        }
    }
}
