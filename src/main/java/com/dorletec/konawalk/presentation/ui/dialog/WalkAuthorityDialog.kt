package com.dorletec.konawalk.presentation.ui.dialog

import android.content.DialogInterface
import androidx.lifecycle.ViewModel
import app.binding.InfoDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

/**
 * Bottom sheet that explains the permissions the walk challenge needs (walk_dialog_authority). Its
 * button calls the callback's onComplete, where the caller asks for the permissions or opens the
 * app settings; closing it any other way calls onCancel.
 */
class WalkAuthorityDialog : WalkCustomBottomSheetDialog<InfoDialogBinding, ViewModel>(0, ViewModel::class) {

    companion object {
        val TAG: String = WalkAuthorityDialog::class.java.simpleName

        /** The callback newInstance stored; the latest call wins. */
        var callback: WalkCustomBottomSheetDialog.OnDialogSingleCallback? = null

        fun newInstance(callback: WalkCustomBottomSheetDialog.OnDialogSingleCallback): WalkAuthorityDialog {
            this.callback = callback
            return WalkAuthorityDialog()
        }
    }

    private var completed = false

    override fun getLayoutId(): Int = R.layout.walk_dialog_authority

    override fun initView() {
        (viewDataBinding as InfoDialogBinding).buttonText.setOnClickListener {
            completed = true
            callback?.onComplete()
            dismiss()
        }
    }

    override fun observeData() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!completed) callback?.onCancel()
    }
}
