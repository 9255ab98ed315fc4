/*
 * Declares the presenter and view pair for the user-info menu screen, which covers loading the
 * user's info, reading a CDD result and requesting a PIN change. The Presenter holds the requests.
 * The View holds the callbacks and the dialog methods that report results back. The View method
 * getUserInfoFromServer takes the loaded UserInfoData, so it has the same name as the presenter's
 * request but runs in the opposite direction. detachView on the presenter ends the pairing when
 * the screen goes away.
 */
package com.dorletec.konamoney.screen.menu.myinfo.contract

import android.app.Activity
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konaprepaysdk.model.data.CddResultData

interface MyInfoMainContract {

    interface Presenter {
        fun getUserInfoFromServer()
        /**
         * Delivers the CDD result to the caller's lambda instead of to a View method, so each
         * caller decides what to do with it.
         */
        fun cddResult(func: (cddResultData: CddResultData) -> Unit)
        /**
         * Takes the Activity along with the current and new PIN strings. Completion is reported
         * through the View, for example onSuccess or one of the alerts.
         */
        fun requestUpdatePin(activity: Activity, currentPassword: String, newPassword: String)
        fun detachView()
    }

    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun getUserInfoFromServer(myInfo: UserInfoData)
        fun onSuccess()
        /**
         * The click listener is non-null in this contract, so every caller must supply a retry or
         * close action.
         */
        fun setNetworkErrorView(
            isNetworkError: Boolean,
            errorMessage: String,
            onClickListener: android.view.View.OnClickListener,
        )

        override fun showToast(message: String)

        override fun showLoadingDialog(isShowing: Boolean)

        override fun showNetworkErrorAlert(onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        /**
         * The overloads declared without override add to BaseView. Only this View declares them,
         * so any implementation must provide each of them as well.
         */
        fun showAlert(title: String, message: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, message1: String, message2: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, message1: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, message1: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback, message1: String, message2: String)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, onDialogSingleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(title: String, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        /**
         * This variant keys the error alert on an Int code instead of a title string.
         */
        fun showErrorAlert(code: Int, message: String, onDialogCallback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, singleButtonCallback: DefaultDialog.OnDialogSingleCallback)

    }
}
