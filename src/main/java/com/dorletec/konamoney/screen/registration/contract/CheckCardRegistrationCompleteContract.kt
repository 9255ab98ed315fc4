/*
 * Declares the view and presenter for the screen shown after a check card is registered. The View
 * has only the shared dialog, loading and network error members, and none of them carries card
 * data. Card detail therefore reaches the screen only through the callback passed to
 * getPrepaidCardData. Members marked override redeclare BaseView ones, and the rest are specific
 * to this contract.
 */
package com.dorletec.konamoney.screen.registration.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CheckCardRegistrationCompleteContract {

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
         * Together with isDialogShowing, reports dialog state without changing it.
         */
        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        fun detachView()
        /**
         * Hands the PrepaidCardDetailInfoData for the given par to func rather than to a View
         * method. func receives a non-null value, and the signature has no failure callback, so
         * errors can only surface through the View's alert members.
         */
        fun getPrepaidCardData(par: String, func: (response: PrepaidCardDetailInfoData) -> Unit)
    }
}
