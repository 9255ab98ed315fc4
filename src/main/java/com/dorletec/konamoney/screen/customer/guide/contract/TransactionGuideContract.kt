/*
 * Declares the view and presenter for the transaction guide. The view extends BaseView, restating
 * some of its dialog, toast and loading members with override and adding more alert overloads that
 * vary by callback kind, button text and argument order; the presenter only has detachView.
 */
package com.dorletec.konamoney.screen.customer.guide.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface TransactionGuideContract {
    interface View: BaseView {
        fun isDialogShowing(): Boolean

        fun isLoadingDialog(): Boolean

        /**
         * Toggles an inline network error message; listener is the click handler given to that
         * view.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String,
        )

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Same types as the five-argument override above but with the callback last, so argument
         * order alone picks which overload runs.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        /**
         * Takes a numeric error code instead of a title.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)
    }
    interface Presenter {
        fun detachView()
    }
}
