/*
 * Declares the presenter and view contract for creating a password on a keypad. The presenter
 * receives an encrypted password together with a phone number and a social number in one call. The
 * view can take back an encrypted password through setResult and can reset its keypad. Its alert
 * and error members are the same set as in the other sign-up contracts.
 */
package com.dorletec.konamoney.screen.member.signup.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface SignupCreatePasswordContract {
    interface Presenter {
        fun detachView()
        /**
         * The password arrives already encrypted, so this contract never carries a plain password.
         */
        fun completeInput(encrypedPassword:String, phoneNumber: String, socialNo: String)
    }

    /**
     * The override members restate BaseView functions without bodies.
     */
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        fun setNetworkErrorView(visibile: Boolean, message: String, listener: OnClickListener)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, subTitle: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, yes: String, no: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, subTitle: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, yes: String, no: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(singleCallback: DefaultDialog.OnDialogCallback)
        /**
         * Takes the encrypted form, the same kind of value completeInput receives.
         */
        fun setResult(encrypedPassword: String)
        fun resetKeyPad()
    }
}
