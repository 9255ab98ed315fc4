/*
 * Declares the MVP contract for the main alarm screen. Presenter exposes alert, network-error,
 * loading-dialog and card-registration requests, plus detachView. View extends BaseView and
 * overrides several of its alert, toast and loading members. It adds overloads that take button
 * texts, single-button callbacks, integer error codes, an inline network-error view, and an
 * AlarmListType for the loading dialog.
 */
package com.dorletec.konamoney.screen.alarm.contract

import com.dorletec.konamoney.screen.alarm.AlarmListType
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface AlarmMainContract {

    interface Presenter {
        fun showErrorAlert(errorCode: String, errorMsg: String)
        fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * The loading request carries the AlarmListType it belongs to. The View declares both this
         * form and BaseView's list-agnostic showLoadingDialog(show).
         */
        fun showLoadingDialog(show: Boolean, listType:AlarmListType)
        fun startCardRegistration()
        fun detachView()
    }

    interface View : BaseView {
        override fun showErrorAlert(errorCode: String, errorMsg: String)
        fun showErrorAlert(errorCode: String, errorMsg: String, listener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(errorCode: String, errorMsg: String, listener: DefaultDialog.OnDialogSingleCallback)
        /**
         * This overload takes an Int error code, while the others take String codes.
         */
        fun showErrorAlert(errorCode: Int, errorMsg: String, listener: DefaultDialog.OnDialogCallback)
        /**
         * Unlike showNetworkErrorAlert, this controls an inline view. The caller supplies the
         * button label and the click handler.
         */
        fun setNetworkErrorView(show: Boolean, btnText: String, listener: OnClickListener)
        override fun showNetworkErrorAlert(listener: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogCallback, positiveBtnText: String, negativeBtnText: String)
        fun showAlert(title: String, message: String, listener: DefaultDialog.OnDialogSingleCallback)
        /**
         * In these overloads positiveBtnText comes before the listener, while the override above
         * takes the listener first. Arguments must follow whichever order the chosen signature
         * declares.
         */
        fun showAlert(title: String, message: String, positiveBtnText: String, listener: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveBtnText: String, listener: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveBtnText: String, negativeBtnText: String, listener: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(show: Boolean)
        fun showLoadingDialog(show: Boolean, listType:AlarmListType)
        fun startCardRegistration()
        /**
         * These report whether a dialog is shown and whether the loading dialog is shown, so
         * callers can check before opening another one.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showToast(message: String)
        override fun showErrorAlert(error: PromptError, listener: DefaultDialog.OnDialogSingleCallback)
    }
}
