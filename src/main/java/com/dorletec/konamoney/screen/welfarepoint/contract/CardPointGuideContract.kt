/*
 * Declares a screen contract with two sides: View extends BaseView, and Presenter drives it. The
 * View takes a nullable card cash note and shows or hides a network error view. It reports whether
 * a dialog or a loading dialog is up and offers alert, error-alert, loading, network-error and
 * toast methods.
 */
package com.dorletec.konamoney.screen.welfarepoint.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CardPointGuideContract {
    interface View: BaseView {
        fun setCardCashNote(cardCashData : String?)
        /**
         * Visibility, message and click listener arrive together, so the caller decides what a
         * click on the error view does.
         */
        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean

        /**
         * Members marked override redeclare BaseView ones; the unmarked overloads exist only on
         * this View, so code typed as BaseView cannot call them.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )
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
         * errorCode is an Int only here; of the String versions, only the one without a callback
         * and the one with a single-button callback override BaseView, as does the PromptError
         * version.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(errorCode: String, message: String)
        fun showErrorAlert(errorCode: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(errorCode: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun getCardCashNote(id : String?)
        fun detachView()
    }
}
