/*
 * Shows a guide dialog with an optional title, body text and one button that dismisses it. The
 * Builder constructs the dialog up front and its setters write title and contents. onCreate, which
 * runs on the first show, reads these once through updateViews and then wires the button.
 */
package com.dorletec.konamoney.screen.main.password.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogPasswordGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setContentText
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show

class PasswordGuideDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    class Builder(context: Context) {

        val dialog = PasswordGuideDialog(context)

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setContents(contents: String): Builder {
            dialog.contents = contents
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * Wraps the lambda so it receives the dialog itself rather than the DialogInterface the
         * listener is given.
         */
        fun setOnDismiss(l: (PasswordGuideDialog) -> Unit): Builder {
            dialog.setOnDismissListener {
                l(dialog)
            }
            return this
        }

        fun show(): PasswordGuideDialog {
            dialog.show()

            return dialog
        }
    }


    companion object {
        val TAG = PasswordGuideDialog::class.java.simpleName
    }

    /**
     * Inflated lazily on first access, which happens in onCreate when setContentView runs.
     */
    val binding: DialogPasswordGuideBinding by lazy {
        DialogPasswordGuideBinding.inflate(layoutInflater)
    }

    private var title = ""
    private var contents = ""


    private fun updateViews() {

        // Title and contents are read only here, so setters called after the first show do not
        // change the views. An empty title hides the title view and gives the contents style 16R;
        // any other title shows the title and uses 14R.
        if (title.isEmpty()) {
            binding.tvTitle.hide()
            binding.tvContents.setTextStyle(R.style.f_000000_16R)
        }
        else {
            binding.tvTitle.show()
            binding.tvTitle.text = title
            binding.tvContents.setTextStyle(R.style.f_000000_14R)
        }
        binding.tvContents.setContentText(contents)
    }

    private fun bindListeners() {
        binding.tvPositive.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvPositive -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateViews()
        bindListeners()
    }
}
