/*
 * Declares the view and presenter for the card registration gate screen. The View repeats the
 * dialog API of the other registration contracts. Members marked override redeclare BaseView ones,
 * and the rest add overloads with button texts or an error code, plus dialog state queries and a
 * network error view. The Presenter offers only detachView, so no data request for this screen
 * goes through the contract.
 */
package com.dorletec.konamoney.screen.registration.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CardMainRegistrationGateContract {

    interface View : BaseView {
        /**
         * Takes a numeric error code in place of a title, unlike the other showErrorAlert
         * overloads.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * These read-only checks of dialog state are the only View members here that return a
         * value.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        /**
         * This is the only presenter member, so the view has no contract call for loading data.
         */
        fun detachView()
    }
}
