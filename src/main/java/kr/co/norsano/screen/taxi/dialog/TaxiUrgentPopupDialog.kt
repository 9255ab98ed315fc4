/*
 * Shows a popup with a title, a message and one close control. The nested Builder writes the
 * title, content and listeners into the dialog's private fields before the dialog is shown.
 * onCreate copies title and content into the inflated views only at that point, so setTitle or
 * setContent calls made after the first show do not reach the screen. Builder.show swallows any
 * exception thrown by the platform show call and still returns the dialog.
 */
package kr.co.norsano.screen.taxi.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.TaxiUrgentPopupBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog

class TaxiUrgentPopupDialog(context: Context) : BaseDialog(context),
    View.OnClickListener {
    private val binding by lazy { TaxiUrgentPopupBinding.inflate(layoutInflater) }

    private var title: String = ""
    private var content: String = ""

    private var positiveListener: ((TaxiUrgentPopupDialog, Int) -> Unit)? = null

    private fun bindClickListeners() {
        binding.tvClose.setOnClickListener(this)
    }

    /**
     * dismiss runs before the id check, so every view routed here closes the popup. Only tvClose
     * also calls positiveListener, passing -1 as the second argument.
     */
    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.tvClose -> {
                positiveListener?.invoke(this, -1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.tvTitle.text = title
        binding.tvContent.text = content
        bindClickListeners()
    }

    class Builder(context: Context) {
        val dialog = TaxiUrgentPopupDialog(context)

        /**
         * The wrapped listener fires on every dismissal, including the one onClick performs before
         * it invokes positiveListener.
         */
        fun setOnDismiss(l: (TaxiUrgentPopupDialog) -> Unit): Builder {
            dialog.setOnDismissListener { l(dialog) }
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setContent(content: String): Builder {
            dialog.content = content
            return this
        }

        fun setPositiveListener(l: (TaxiUrgentPopupDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun show(): TaxiUrgentPopupDialog {
            try {
                dialog.show()
            } catch (_: Exception) {
            }

            return dialog
        }
    }

    companion object {
        val TAG: String = TaxiUrgentPopupDialog::class.java.simpleName
    }
}
