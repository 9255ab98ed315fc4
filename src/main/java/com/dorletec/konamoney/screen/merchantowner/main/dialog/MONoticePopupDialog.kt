/*
 * Shows a notice popup with a title, body text, a confirm button and a link to the more-notices
 * screen, all configured through the nested Builder. Builder setters write straight into the
 * dialog's private fields, and onCreate copies title and contents into the views. Because of that,
 * the setters must run before show() first creates the dialog. Confirm dismisses the dialog and
 * calls the positive listener; the link dismisses it and opens the notice screen from the stored
 * context.
 */
package com.dorletec.konamoney.screen.merchantowner.main.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.NoticePopupBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.ActivityUtil

class MONoticePopupDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    /**
     * Inflated lazily on first access, which happens when onCreate sets the content view.
     */
    val binding by lazy { NoticePopupBinding.inflate(layoutInflater) }

    /**
     * Set only through Builder.setContext, and it must be an Activity because the link handler
     * casts it. Tapping the link before it is set throws.
     */
    private lateinit var mContext: Context
    private var positiveListener: ((dialog: MONoticePopupDialog, id:Int) -> Unit)? = null
    private var negativeListener: ((dialog: MONoticePopupDialog) -> Unit)? = null
    private var title: String = ""
    private var contents: String = ""

    /**
     * Runs only from onCreate, so changing title or contents after the dialog is created leaves
     * the text unchanged.
     */
    private fun applyContent() {
        binding.tvTitle.text = title
        binding.tvContent.text = contents
    }

    // 버튼에  리스너
    private fun bindClickListeners() {
        binding.tvPositive.setOnClickListener(this)
        binding.tvIntentNotice.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvPositive) {
            // Dismisses first and then invokes the callback, always passing -1 as the id.
            positiveListener?.let {
                dismiss()
                it.invoke(this, -1)
            }
        }
        if (v.id == R.id.tvIntentNotice) {
            // The link is also gated on a positive listener, so with none set, tapping it does
            // nothing.
            positiveListener?.let {
                dismiss()
                ActivityUtil.openMoMoreNotice(mContext as Activity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        applyContent()
        bindClickListeners()
    }

    class Builder(context: Context) {

        val dialog = MONoticePopupDialog(context)

        fun setCancelable(isCancelable: Boolean): Builder {
            dialog.setCancelable(isCancelable)
            return this
        }

        fun setContext(context: Context): Builder {
            dialog.mContext = context
            return this
        }

        fun setNegativeListener(l: ((dialog: MONoticePopupDialog) -> Unit)): Builder {
            dialog.negativeListener = l
            return this
        }

        fun setOnDismiss(l: (d: MONoticePopupDialog) -> Unit): Builder {
            val builder = this

            // The dismiss callback receives the Builder's dialog, which is the same instance being
            // dismissed.
            dialog.setOnDismissListener {
                l.invoke(builder.dialog)
            }

            return this
        }

        fun setPositiveListener(l: (dialog: MONoticePopupDialog, id:Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setContents(contents: String): Builder {
            dialog.contents = contents
            return this
        }

        fun show(): MONoticePopupDialog {
            dialog.show()
            return dialog
        }

        /**
         * Returns the dialog's current isShowing state.
         */
        fun showIng() : Boolean {
            return dialog.isShowing
        }
    }

    companion object {
        val TAG = MONoticePopupDialog::class.java.simpleName
    }
}
