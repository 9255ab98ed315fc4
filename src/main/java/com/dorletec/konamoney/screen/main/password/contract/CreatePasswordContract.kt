/*
 * Declares the view and presenter interfaces for setting a password. The presenter exposes three
 * separate requests plus detachView: an initial entry with phone number and socialNo, a reset
 * keyed by an auth code, and an update keyed by the current password. The View gets back a bare
 * onSuccess, a password string through setResult, and two keypad reset calls.
 */
package com.dorletec.konamoney.screen.main.password.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface CreatePasswordContract {

    interface View : BaseView {
        /**
         * There are two completion paths: onSuccess carries no data, while setResult hands a
         * password string back to the view.
         */
        fun onSuccess()
        fun setResult(encrypedPassword: String)
        /**
         * The keypad and its change view have separate reset calls, so a caller can clear one
         * without the other.
         */
        fun resetKeyPad()
        fun resetKeyPadChangeView()

        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(statusCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun completeInput(encrypedPassword: String, phoneNumber: String, socialNo: String)
        /**
         * Reset needs an auth code where the update below needs the current password; both take
         * the new password as their last argument.
         */
        fun requestResetPin(authCode: String, newPassword: String)

        // 비밀번호 수정
        fun requestUpdatePin(currentPassword: String, newPassword: String)
        fun detachView()
    }
}
