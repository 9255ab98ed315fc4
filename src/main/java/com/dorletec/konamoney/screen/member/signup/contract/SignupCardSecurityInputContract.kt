/*
 * Declares the presenter and view contract for entering card security details by hand. The
 * presenter turns the card number, expiry month and year and CVC into TalvaRixVerificationData and
 * can run an inquiry on that data. Unlike the registration contract, there is no barcode or NFC
 * path and no CardInputType. The view's result callbacks take nullable data and results, so an
 * implementation must handle null.
 */
package com.dorletec.konamoney.screen.member.signup.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import kr.co.renvenix.networklibrary.PromptError

interface SignupCardSecurityInputContract {
    interface Presenter {
        fun detachView()
        fun getTalvaRixVerificationDataFromManual(
            cardNumber: String, expireDateMM: String, expireDateYY: String, cvc: String
        )
        /**
         * There is no CardInputType here, because this contract has only the manual input path.
         */
        fun getTalvaRixInquiryInfo(data: TalvaRixVerificationData)
    }

    /**
     * The override members restate BaseView functions without bodies, while the extra showAlert
     * and showErrorAlert overloads belong only to this view.
     */
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        fun setNetworkErrorView(visibile: Boolean, message: String, listener: OnClickListener)
        /**
         * Data is nullable here, so the view must cope with a verification that produced nothing.
         */
        fun resultAfterVerification(data: TalvaRixVerificationData?)
        /**
         * The inquiry result is nullable while the verification data is not, so the view can get
         * verified data alongside a missing result.
         */
        fun successCardInformation(talvaRixVerificationData: TalvaRixVerificationData, result: TalvaRixInquiryInfoResult?)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, subTitle: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, yes: String, no: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, subTitle: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, yes: String, no: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(singleCallback: DefaultDialog.OnDialogCallback)
    }
}
