/*
 * Declares the view and presenter interfaces for the recharge-complete screen. The presenter saves
 * its state through onSaveInstanceState and reads it back in init. It holds an optional
 * EzlRechargeCompleteData and exposes getMobTrStatus, proceedEzlSdkApiError and iniEzlSdk as entry
 * points. The view provides alerts, error alerts, a loading dialog, a network error view, and two
 * exits: starting the incomplete list or finishing with an OK result.
 */
package com.dorletec.konamoney.screen.ezl.recharge.contract

import android.os.Bundle
import app.ezl.EzlRechargeCompleteData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.EzlErrorData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

interface EzlRechargeCompleteContract {
    interface View: BaseView {
        fun startIncompleteList()

        /**
         * The caller supplies the retry listener, so the presenter decides what a retry does. The
         * tag is passed along with the error state.
         */
        fun setNetworkErrorView(
            isSetErrorView: Boolean,
            tag: String,
            onClickRetry: android.view.View.OnClickListener
        )

        fun finishResultOk()

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Overloads marked override come from BaseView and the rest are added here, so an
         * implementation must provide both sets.
         */
        override fun showAlert(title: String, message: String)
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * This override takes the callback before the button texts, while the overload below takes
         * the texts first. Callers must match the order they intend.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * The overloads differ mainly in callback type, OnDialogSingleCallback or
         * OnDialogCallback, and in whether button texts are passed.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showToast(message: String)

        /**
         * Takes an Int error code in place of a title.
         */
        fun showErrorAlert(
            errorCode: Int,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(
            title: String,
            message: String
        )

        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * Takes a NetworkError object instead of a title and a message string.
         */
        fun showErrorAlert(
            error: NetworkError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isYes: Boolean)
    }

    interface Presenter {
        fun detachView()

        fun onSaveInstanceState(outState: Bundle)
        /**
         * The Bundle is nullable, so an implementation must handle a start with no saved state.
         */
        fun init(savedInstanceState: Bundle?)

        /**
         * Both the getter and the setter allow null, so readers must handle data that has not been
         * set.
         */
        fun getEzlRechargeCompleteData(): EzlRechargeCompleteData?

        fun setEzlRechargeCompleteData(ezlRechargeCompleteData: EzlRechargeCompleteData?)

        fun getMobTrStatus()

        fun proceedEzlSdkApiError(ezlResultErrorData: EzlErrorData)

        fun iniEzlSdk()
    }
}
