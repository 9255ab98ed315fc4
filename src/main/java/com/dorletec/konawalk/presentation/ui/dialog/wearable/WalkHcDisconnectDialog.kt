/*
 * Shows a bottom sheet with two tappable texts. Tapping either one closes the sheet first and then
 * reports the choice. The report goes to a callback that newInstance stores on the companion
 * object before it builds the dialog.
 */
package com.dorletec.konawalk.presentation.ui.dialog.wearable

import app.binding.WearableDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

class WalkHcDisconnectDialog : WalkCustomBottomSheetDialog<WearableDialogBinding, WalkHcDisconnectViewModel>(23, WalkHcDisconnectViewModel::class) {
    companion object {
        val TAG: String = WalkHcDisconnectDialog::class.java.simpleName
        /**
         * Every instance shares this field. Each newInstance call replaces it, and a dialog built
         * any other way uses whatever was stored last, or null.
         */
        var callback: OnDialogSingleCallback? = null
        fun newInstance(callback: OnDialogSingleCallback): WalkHcDisconnectDialog {
            this.callback = callback
            return WalkHcDisconnectDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.walk_dialog_hc_disconnect
    override fun initView() {
        initViews()
        initListeners()
    }
    override fun observeData() {
    }
    private fun initViews() {

    }
    private fun initListeners() {
        // The message text acts as the cancel choice. It dismisses first and then calls onCancel,
        // while confirmText calls onComplete.
        viewDataBinding.messageText.setOnClick {
            dismiss()
            callback?.onCancel()
        }
        viewDataBinding.confirmText.setOnClick {
            dismiss()
            callback?.onComplete()
        }
    }
}
