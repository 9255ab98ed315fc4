/*
 * Declares the view and presenter interfaces for a screen whose presenter exposes only detachView.
 * All behaviour facing the screen therefore lives in the View's dialog, loading,
 * network-error-view and toast calls.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyGateContract {
    interface View: BaseView {
        fun isLoadingDialog():Boolean
        fun isDialogShowing():Boolean
        /**
         * Shows or hides the network error view; the status text and a click listener are passed
         * in with each call.
         */
        fun setNetworkErrorView(show: Boolean, networkErrorStatus: String, listener: OnClickListener)
        /**
         * Override marks the calls already declared in BaseView; the remaining overloads, such as
         * the ones taking button text, are added here.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, firstButtonText: String, secondButtonText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, firstButtonText: String, secondButtonText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * This error variant is keyed by an Int code rather than a title.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
    }
}
