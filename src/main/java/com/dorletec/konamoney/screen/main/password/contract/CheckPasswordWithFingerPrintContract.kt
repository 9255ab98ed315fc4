/*
 * Declares the view and presenter interfaces for a password check whose success report also
 * carries an isFingerprint flag. Apart from that second flag on setSuccess, the View matches the
 * plain check contract. The presenter still receives only a password string and has detachView as
 * its only other call.
 */
package com.dorletec.konamoney.screen.main.password.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface CheckPasswordWithFingerPrintContract {

    interface View : BaseView {

        /**
         * Both outcomes arrive through this one method, so any branching on isFingerprint happens
         * in the View's implementation.
         */
        fun setSuccess(success: Boolean, isFingerprint: Boolean)

        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /**
         * Override-marked members repeat BaseView declarations; the rest, including these
         * overloads by button text and callback type, are new and must be implemented.
         */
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

        /**
         * Takes only the password string, so no fingerprint result can be handed to the presenter
         * through this contract.
         */
        fun checkPassword(encPasword: String)

        fun detachView()
    }
}
