/*
 * Defines the view and presenter roles for a popup screen: the view exposes dialog-state queries,
 * a network error view with a click listener, and several alert overloads that vary by button text
 * and callback type, while the presenter only needs detachView.
 */
package com.dorletec.konamoney.screen.popup.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog

interface MainKaPopupContract {
    interface View : BaseView {
        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(isShow: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * These two overloads share parameters and differ only in callback type, so the callback's
         * type selects which one is called.
         */
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun detachView()
    }
}
