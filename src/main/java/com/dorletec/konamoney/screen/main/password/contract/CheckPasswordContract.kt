/*
 * Declares the view and presenter interfaces for a password check screen; only signatures are
 * fixed here. The presenter takes a single password string through checkPassword and has
 * detachView as its only lifecycle call. The View reports the outcome as one boolean and adds many
 * alert overloads to those BaseView already declares.
 */
package com.dorletec.konamoney.screen.main.password.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface CheckPasswordContract {

    /**
     * Members marked override repeat BaseView declarations, while the unmarked ones are new, so an
     * implementer must supply both sets.
     */
    interface View : BaseView {

        fun setSuccess(success: Boolean)

        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * These overloads differ by button labels and by callback type, OnDialogCallback or
         * OnDialogSingleCallback, so the argument types decide which one is called.
         */
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * The two overloads differ only in the first parameter's type: an Int status code here, a
         * String title below.
         */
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

        fun checkPassword(encPasword: String)

        fun detachView()
    }
}
