package com.dorletec.konawalk.presentation.ui.dialog

import app.binding.DialogContentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

/**
 * Bottom sheet offered before the challenge starts when the user has no card to convert to: the
 * positive button leads to the card application, the negative button and the close icon only
 * close it.
 */
class WalkConversionCardApplyDialog : WalkCustomBottomSheetDialog<DialogContentBinding, WalkDateRangeViewModel>(16,
    WalkDateRangeViewModel::class) {

    companion object {
        val TAG: String = WalkConversionCardApplyDialog::class.java.simpleName
        var userInfoData: UserInfoData? = null
        var callback: OnDialogCallback? = null
        var kaId: String = ""

        fun newInstance(userInfoData: UserInfoData, kaId: String, callback: OnDialogCallback): WalkConversionCardApplyDialog {
            this.userInfoData = userInfoData
            this.kaId = kaId
            this.callback = callback
            return WalkConversionCardApplyDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.walk_dialog_conversion_card_apply

    override fun initView() {
        viewDataBinding.apply {
            // iconEnd is the close icon (ivClose), customText the negative and badgeText the
            // positive button of the layout.
            iconEnd.setOnSafeClickListener {
                callback?.onCancel()
                dismiss()
            }
            customText.setOnSafeClickListener {
                callback?.onNegative()
                dismiss()
            }
            badgeText.setOnSafeClickListener {
                callback?.onPositive()
                dismiss()
            }
        }
    }

    override fun observeData() {
    }
}
