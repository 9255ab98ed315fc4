/*
 * Pairs a View interface, which extends BaseView with completion, failure, dialog-state and many
 * alert overloads, with a Presenter interface that accepts PIN-reset, secure-login and login-time
 * requests. An implementing screen supplies every View method, and its presenter is handed
 * requests through the Presenter methods.
 */
package com.dorletec.konamoney.screen.member.findidpw.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import kr.co.renvenix.networklibrary.PromptError

interface FindIdPwContract {

    /**
     * The showAlert, showErrorAlert, showLoadingDialog, showNetworkErrorAlert and showToast
     * members marked override restate BaseView signatures, while the rest are new to this
     * contract, so an implementer has to provide both sets.
     */
    interface View : BaseView {
        fun completeResetPin()
        fun failResetPin()
        /**
         * changeDevice is a plain flag passed to the view; in LockedMemberActivity a true value
         * skips the repository's own loginCompleted call.
         */
        fun loginCompleted(loginId: String, changeDevice: Boolean)
        fun isLoadingDialog() : Boolean
        fun isDialogShowing(): Boolean
        fun setNetworkErrorView(isClicked: Boolean, errorMessage: String, listener: android.view.View.OnClickListener)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showErrorAlert(statusCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
        fun requestResetPin(authCode: String, newPassword: String)
        fun secureLogin(reqData: LoginNonceV3ReqData)
        /**
         * The result comes back through the onComplete lambda rather than a return value, so
         * callers continue their flow inside it, as LockedMemberActivity does when it calls
         * loginCompleted.
         */
        fun recordLoginTime(onComplete: () -> Unit)
    }
}
