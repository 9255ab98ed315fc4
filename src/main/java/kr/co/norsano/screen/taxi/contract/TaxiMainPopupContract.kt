/*
 * Declares the presenter and view interfaces for a taxi notice popup. The presenter records that a
 * popup was displayed or read, each by popup id and user id. It also fetches user info, which the
 * view receives through setUserInfo. The view otherwise carries the shared BaseView alert, toast
 * and loading members plus two dialog-state queries.
 */
package kr.co.norsano.screen.taxi.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

class TaxiMainPopupContract {
    interface Presenter{
        /**
         * Neither the display call nor the read call has a callback or a View result method, so
         * nothing comes back to the caller through this contract.
         */
        fun setTaxiNoticePopupDisplay(popupId:String, userId:String)
        fun setTaxiNoticePopupRead(popupId:String, userId:String)
        fun getUserInfo()
        fun detachView()
    }

    interface View: BaseView {
        fun setUserInfo(data: UserInfoData)
        fun setNetworkErrorView(visibility: Boolean, btnTex:String, callback: OnClickListener)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(btnText:String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code:Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, btnText:String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message:String, leftText:String, rightText:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message:String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            okText: String,
            cancelText: String
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message:String)
        /**
         * Declared without override, so these come from this contract rather than from BaseView.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showLoadingDialog(visibility: Boolean)
    }
}
