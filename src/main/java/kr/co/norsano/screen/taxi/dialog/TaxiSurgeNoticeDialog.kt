/*
 * A plain dialog, configured through a Builder, that shows a message built from string resources
 * and has a close button. The Builder creates the dialog at once and applies each setting to that
 * same instance. show() displays it, and onCreate then inflates the layout, sets the message and
 * wires the close button, which dismisses the dialog.
 */
package kr.co.norsano.screen.taxi.dialog

import android.content.Context
import android.os.Bundle
import app.binding.TaxiSurgeNoticeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog

class TaxiSurgeNoticeDialog(context: Context) : BaseDialog(context) {

    class Builder(context: Context) {
        /**
         * Created together with the Builder, so each setter and show() work on this one instance.
         */
        val dialog = TaxiSurgeNoticeDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setPositiveListener(l: (TaxiSurgeNoticeDialog) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun setNegativeListener(l: (TaxiSurgeNoticeDialog) -> Unit): Builder {
            dialog.negativeListener = l
            return this
        }

        fun setOnDismiss(l: (TaxiSurgeNoticeDialog) -> Unit): Builder {
            // Wraps the listener so it receives this dialog rather than the DialogInterface.
            dialog.setOnDismissListener { l(dialog) }
            return this
        }

        fun show(): TaxiSurgeNoticeDialog {
            dialog.show()
            return dialog
        }
    }

    companion object {
        val TAG: String = TaxiSurgeNoticeDialog::class.java.simpleName
    }

    private var positiveListener: ((TaxiSurgeNoticeDialog) -> Unit)? = null
    private var negativeListener: ((TaxiSurgeNoticeDialog) -> Unit)? = null

    /**
     * Lazy, so the layout is inflated on the first read in onCreate, once the dialog's
     * layoutInflater is available.
     */
    val binding by lazy {
        TaxiSurgeNoticeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindMessage()
        setupClickListeners()
    }

    private fun bindMessage() = with(binding) {
        // Fills the placeholder in the message template with the taxi_name string.
        messageText.text = context.getString(R.string.taxi_surge_dialog_message,context.getString(R.string.taxi_name))
    }

    private fun setupClickListeners() = with(binding) {
        val dialog = this@TaxiSurgeNoticeDialog

        closeButton
            .setOnClickListener {
                dialog.dismiss()
            }
    }
}
