/*
 * Declares the presenter and view pair for the screen that changes the user's PIN, with a CDD
 * result lookup alongside it. The presenter asks for the CDD result through a lambda callback and
 * sends the PIN update with the Activity and both PIN strings. The View reports the outcome
 * through onSuccess or its alert methods. Unlike the sibling contracts, this View lets the
 * non-override dialog overloads and the network-error listener take null values.
 */
package com.dorletec.konamoney.screen.menu.myinfo.contract

import android.app.Activity
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konaprepaysdk.model.data.CddResultData

interface ResetPasswordContract {

    interface Presenter {
        /**
         * Hands the CDD result to the supplied lambda rather than to a View callback.
         */
        fun cddResult(func: (cddResultData: CddResultData) -> Unit)
        fun requestUpdatePin(activity: Activity, currentPassword: String, newPassword: String)
        fun detachView()
    }
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun onSuccess()
        override fun showToast(message: String)

        fun setNetworkErrorView(
            isNetworkError: Boolean,
            errorMessage: String,
            onClickListener: android.view.View.OnClickListener?,
        )

        override fun showLoadingDialog(isShowing: Boolean)

        override fun showNetworkErrorAlert(onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        /**
         * The non-override overloads accept null titles, messages and callbacks. The override
         * forms keep BaseView's non-null types, so the same call can resolve differently depending
         * on nullability.
         */
        fun showAlert(title: String?, message: String?, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback?)

        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String?, message: String?, message1: String?, message2: String?, onDialogCallback: DefaultDialog.OnDialogCallback?)

        fun showAlert(title: String?, message: String?, message1: String?, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback?)

        fun showAlert(title: String?, message: String?, message1: String?, onDialogCallback: DefaultDialog.OnDialogCallback?)

        /**
         * This override takes the callback before message1 and message2. That is the reverse of
         * the overload at 165, which takes them before it.
         */
        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback, message1: String, message2: String)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(title: String?, message: String?, onDialogCallback: DefaultDialog.OnDialogCallback?)

        /**
         * This variant keys the error alert on an Int code, and its message may be null.
         */
        fun showErrorAlert(code: Int, message: String?, onDialogCallback: DefaultDialog.OnDialogCallback?)

        override fun showErrorAlert(error: PromptError, singleButtonCallback: DefaultDialog.OnDialogSingleCallback)
    }
}
