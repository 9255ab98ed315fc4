/*
 * Declares the view and presenter pair for the screen that turns a raw certification response into
 * registration data. The presenter receives the response string through one of three result
 * handlers, parses the JSON into a NiceAuthResult that may be null, and maps a non-null result
 * into NiceRegistrationData. The view offers only error, alert, toast, loading and network-error
 * UI, with the same alert overloads as the SMS certification view.
 */
package com.dorletec.konamoney.screen.certification.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceAuthResult
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface KgInicisContract {

    interface View : BaseView {
        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String, message: String, callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String,
        )

        /**
         * This overload has the same parameter types as the override above, with the texts placed
         * before the callback. Argument order alone decides which of the two is called.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun detachView()
        fun resultSimple(responseData: String)
        fun resultForOthers(responseData: String)
        /**
         * Unlike the other two handlers, this one also receives the NiceMode that goes with the
         * raw response.
         */
        fun resultForRegistration(niceMode: NiceMode, responseData: String)
        /**
         * This can return null while parseResult needs a non-null value, so callers must check the
         * result before mapping it.
         */
        fun parseResponse(jsonStr: String): NiceAuthResult?
        fun parseResult(result: NiceAuthResult): NiceRegistrationData
    }
}
