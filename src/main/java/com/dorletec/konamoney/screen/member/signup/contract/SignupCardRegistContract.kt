/*
 * Declares the presenter and view contract for card registration. The presenter takes a card from
 * one of three inputs (a barcode string, typed card number, expiry month and year and CVC, or an
 * NFC Tag) and produces TalvaRixVerificationData. It then passes that data, together with a
 * CardInputType, on to an inquiry. The view gets results through resultAfterVerification and
 * successCardInformation, and both carry the CardInputType forward. The remaining view members are
 * dialogs, toasts and error screens.
 */
package com.dorletec.konamoney.screen.member.signup.contract

import android.nfc.Tag
import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardInputType
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import kr.co.renvenix.networklibrary.PromptError

interface SignupCardRegistContract {
    interface Presenter {
        fun detachView()
        fun getTalvaRixVerificationDataFromBarcode(barCode: String)
        /**
         * The expiry date is split into separate month and year strings rather than passed as one
         * value.
         */
        fun getTalvaRixVerificationDataFromManual(
            cardNumber: String, expireDateMM: String, expireDateYY: String, cvc: String
        )
        fun getTalvaRixVerificationDataFromNfc(nfcTag: Tag)
        /**
         * Takes the verification data produced by one of the three input paths, with the matching
         * CardInputType.
         */
        fun getTalvaRixInquiryInfo(data: TalvaRixVerificationData, type: CardInputType)
    }

    /**
     * Members marked override restate BaseView functions with no body, so they stay abstract; the
     * other showAlert and showErrorAlert overloads are additions for this screen only.
     */
    interface View : BaseView {

        fun barcodeReDecode()
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        fun setNetworkErrorView(visibile: Boolean, message: String, listener: OnClickListener)
        fun resultAfterVerification(data: TalvaRixVerificationData, type : CardInputType)
        /**
         * Receives both the verification data and the inquiry result, so the view holds both at
         * once.
         */
        fun successCardInformation(talvaRixVerificationData: TalvaRixVerificationData, result: TalvaRixInquiryInfoResult, type : CardInputType)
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
