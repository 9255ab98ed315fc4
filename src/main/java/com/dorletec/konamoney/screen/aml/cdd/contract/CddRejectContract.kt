/*
 * Declares the view and presenter pair for a screen that handles a rejected CDD result. The view
 * exposes alert, error, loading, toast and inline network-error hooks, plus a callback for the
 * outcome of a user-info check. The presenter keeps the NICE registration data, the CDD result
 * data and the screen the flow started from. It restores and saves that state through a bundle.
 */
package com.dorletec.konamoney.screen.aml.cdd.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import kr.co.renvenix.networklibrary.NetworkError

interface CddRejectContract {
    /**
     * The overloads marked override are already declared by a parent interface. The others add
     * variants that take a positive text, a numeric error code, a NetworkError or a single-button
     * callback.
     */
    interface View : BaseView {
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun afterCheckUserInfo(changeUserInfo: Boolean)
        /**
         * An inline alternative to showNetworkErrorAlert: it toggles a network error view that
         * carries its own message and click listener.
         */
        fun setNetworkErrorView(visible: Boolean, message: String, listener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
    }

    interface Presenter {
        /**
         * The bundle is nullable, so the presenter must be able to start with no saved or passed
         * state.
         */
        fun init(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)

        fun getUserInfo(niceRegistrationData: NiceRegistrationData)
        fun updateNiceData(niceData: NiceRegistrationData?)
        fun updateAMLExecutionInfo(amlExecutionInfo: CddResultData?)

        fun getExpiryDate(): String
        /**
         * These are read-only for callers; the presenter changes them through updateNiceData and
         * updateAMLExecutionInfo, both of which accept null.
         */
        val niceData: NiceRegistrationData?
        val amlExecutionInfo: CddResultData?
        val fromScreen: StartScreenType
        fun isRejectReasonAML(): Boolean
        fun detachView()
    }
}
