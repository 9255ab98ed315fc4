/*
 * Declares the same view contract as the other popup contract, with dialog queries, a network
 * error view and alert overloads, but its presenter also fetches a commerce login and returns it
 * through a string callback.
 */
package com.dorletec.konamoney.screen.popup.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog

interface PopupContract {
    interface View : BaseView {
        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(isShow: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * One overload takes a numeric error code, the other a title string.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun detachView()
        /**
         * The callback receives the login value, or an empty string when the request fails, as
         * PopupPresenter implements it.
         */
        fun getCommerceLogin(func: (String) -> Unit)
    }
}
