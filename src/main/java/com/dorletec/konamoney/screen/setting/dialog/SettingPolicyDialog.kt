/*
 * Shows a two-button dialog built from DialogSettingMarketingPopupBinding and configured through
 * its nested Builder. The Builder creates the dialog at once and stores the listeners on it.
 * show() leads to onCreate, which sets the bound layout as content and registers this dialog as
 * click listener for both buttons. A click dismisses the dialog and then calls the matching stored
 * listener.
 */
package com.dorletec.konamoney.screen.setting.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.DialogSettingMarketingPopupBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog

class SettingPolicyDialog(context : Context) : BaseDialog(context), View.OnClickListener {

    /**
     * Null until the Builder sets it; while null, a click only dismisses.
     */
    private var positiveListener : ((dialog: SettingPolicyDialog, whichButton: Int) -> Unit)? = null
    private var negativeListener : ((dialog: SettingPolicyDialog) -> Unit)? = null

    /**
     * Lazy, so the layout is inflated on first access, normally from onCreate, and the same
     * binding is reused afterwards.
     */
    val binding : DialogSettingMarketingPopupBinding by lazy {
        DialogSettingMarketingPopupBinding.inflate(layoutInflater)
    }

    private fun initView() {

    }

    private fun setClickListeners() {
        binding.positive.setOnClickListener(this)
        binding.negative.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dismissal comes before the listener call, so a listener always runs on a dialog that is
        // closing; a view id matching neither branch only dismisses.
        this.dismiss()

        if (v.id == R.id.tvPositive)
            positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        else if (v.id == R.id.tvNegative)
            negativeListener?.invoke(this)
    }

    class Builder(context: Context) {
        /**
         * Created together with the Builder, so every setter configures this instance and show()
         * returns it.
         */
        val dialog = SettingPolicyDialog(context)

        fun showIng(): Boolean {
            return dialog.isShowing
        }

        fun setCancelable(cancelable : Boolean): Builder {
            dialog.setCancelable(cancelable)

            return this
        }

        fun setPositiveListener(l: (dialog: SettingPolicyDialog, whichButton: Int) -> Unit): Builder {
            dialog.positiveListener = l

            return this
        }

        fun setNegativeListener(l: (dialog: SettingPolicyDialog) -> Unit): Builder {
            dialog.negativeListener = l

            return this
        }

        fun setOnDismiss(l: (dialog: SettingPolicyDialog) -> Unit): Builder {
            // Wraps the listener so it receives the typed dialog rather than a plain
            // DialogInterface.
            dialog.setOnDismissListener { l(dialog) }

            return this
        }

        fun show(): SettingPolicyDialog {
            dialog.show()

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set before setClickListeners so that both work on the same lazily inflated
        // views that are actually shown.
        setContentView(binding.root)

        initView()
        setClickListeners()
    }

    companion object {
        val TAG = SettingPolicyDialog::class.java.simpleName
    }
}
