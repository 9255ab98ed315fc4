/*
 * Declares the view and presenter for card main registration. Three presenter entry points take
 * the card from an NFC Tag, from barcode text, or from a typed number, expiry date and CVC.
 * getTalvaRixInquiryInfo takes TalvaRixVerificationData, the same type the View receives in
 * successCardInformation and resultAfterVerification. View members marked override redeclare
 * BaseView ones, while the rest add extra dialog overloads, state queries and NFC and barcode
 * hooks.
 */
package com.dorletec.konamoney.screen.registration.contract

import android.nfc.Tag
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import kr.co.renvenix.networklibrary.PromptError

interface CardMainRegistrationContract {

    interface View : BaseView {
        fun isNfc(): Boolean
        /**
         * Takes a numeric error code in place of a title, unlike the other showErrorAlert
         * overloads.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * These queries return the current dialog state without changing it.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * Switches the network error view on or off with the given message and a click listener
         * for it.
         */
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)

        /**
         * The verification data is always given, while the inquiry result may be null.
         */
        fun successCardInformation(talvaRixVerificationData: TalvaRixVerificationData, result: TalvaRixInquiryInfoResult?)
        /**
         * Accepts null, so implementations must handle a missing verification result.
         */
        fun resultAfterVerification(data: TalvaRixVerificationData?)
        fun callBarcodeOnResume()
    }

    interface Presenter {
        fun detachView()
        fun getTalvaRixInquiryInfo(data: TalvaRixVerificationData)
        fun getTalvaRixVerificationDataFromNfc(nfcTag: Tag)
        fun getTalvaRixVerificationDataFromBarcode(barCode: String)
        /**
         * All three values arrive as separate strings; the contract sets no format or length for
         * them.
         */
        fun getTalvaRixVerificationDataFromManual(cardNumber: String, expireDate: String, cvc: String)
    }
}
