/*
 * Declares the view and presenter pair for the SMS certification screen. The presenter takes the
 * name, the two social-number parts, the carrier type and the mobile number, then asks for an SMS
 * code and verifies the code the user enters in a given NiceMode. The view answers with next-step,
 * re-init, timer and auth-code refresh hooks, and reports success with NiceRegistrationData. The
 * view also adds alert and error overloads on top of the dialog methods it inherits from BaseView.
 */
package com.dorletec.konamoney.screen.certification.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.NiceCommType
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.NiceRequestData
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface CertificationContract {

    interface View : BaseView {
        fun reInit()
        fun showNextStep()
        fun verifySuccess(data: NiceRegistrationData)
        fun showCertificationMvnoPolicyDialog()
        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun cancelTimer()

        /**
         * These overrides redeclare signatures that BaseView already has. The overloads without
         * override are new to this view, because Kotlin requires the modifier whenever a supertype
         * declares the same signature.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String, message: String, callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String,
        )

        /**
         * This overload takes the same types as the override above but puts the texts before the
         * callback. Kotlin picks between the two by argument order, so callers must pass arguments
         * in the order they intend.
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
        fun refreshTimer()
        fun refreshAuthCode()
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)
        fun showErrorAlert()
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        /**
         * The return type is nullable, so callers must handle the case where no request data is
         * held.
         */
        fun getNiceRequestData(): NiceRequestData?
        fun setNiceRequestData(niceRequestData: NiceRequestData)

        fun detachView()
        fun requestCertificationSms()
        fun requestCertificationSms(
            name: String, socialFirst: String, socialSecond: String,
            newsAgencyType: NiceCommType, mobileNumber: String
        )

        fun checkMvnoNewsAgency(
            name: String, socialFirst: String, socialSecond: String,
            newsAgencyType: NiceCommType, mobileNumber: String
        )

        fun retryCertificationSms()
        fun verifyAuthCode(authCode: String, niceMode: NiceMode)
    }
}
