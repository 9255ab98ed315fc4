/*
 * Shows a two-button confirmation dialog whose delete button dismisses it and then calls a stored
 * positive callback with BUTTON_POSITIVE, while cancel only dismisses. The nested Builder creates
 * the dialog right away, applies cancel, dismiss and positive settings to it, and shows it.
 */
package kr.co.norsano.screen.taxi.favorites.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.TaxiFavoritesDeleteDialogBinding
import com.dorletec.konamoney.dialog.BaseDialog

class TaxiFavoritesDeleteDialog(context: Context): BaseDialog(context) {
    companion object {
        val TAG = TaxiFavoritesDeleteDialog::class.java.simpleName
    }

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    val binding by lazy { TaxiFavoritesDeleteDialogBinding.inflate(layoutInflater) }

    /**
     * Set only by Builder.setPositiveListener. While null, the delete button just dismisses.
     */
    private var positiveListener: ((dialog: Dialog, which: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupViews()
        setClickListeners()
    }

    private fun setupViews() {
    }

    private fun setClickListeners() {
        binding.apply {
            cancelButton.setOnClickListener { onNegativeClick(it) }
            deleteButton.setOnClickListener { onPositiveClick(it) }
        }
    }

    private fun onPositiveClick(view: View) {
        // Dismissal comes first, so the callback receives a dialog that is already dismissed.
        dismiss()
        positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    class Builder(context: Context) {
        /**
         * Built when the Builder is built. Each setter changes this one instance at once instead
         * of saving settings for later.
         */
        val dialog = TaxiFavoritesDeleteDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setOnCancelListener(listener: (dialog: DialogInterface) -> Unit): Builder {
            // The callback gets the Builder's dialog object, not the lambda's own DialogInterface
            // argument.
            dialog.setOnCancelListener { listener(dialog) }
            return this
        }

        fun setOnDismiss(listener: (dialog: DialogInterface) -> Unit): Builder {
            dialog.setOnDismissListener { listener(dialog) }
            return this
        }

        fun setPositiveListener(listener: (dialog: DialogInterface, which: Int) -> Unit): Builder {
            // A (DialogInterface, Int) lambda fits the (Dialog, Int) field because every Dialog is
            // a DialogInterface.
            dialog.positiveListener = listener
            return this
        }

        /**
         * The first show runs onCreate, which inflates the layout and wires both buttons.
         */
        fun show(): TaxiFavoritesDeleteDialog {
            dialog.show()
            return dialog
        }
    }
}
