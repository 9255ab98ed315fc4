/*
 * Declares the two halves of a view–presenter pair for a card upload screen, with no behaviour of
 * its own. The Presenter starts each request: policy terms, registration terms, pre-issued cards,
 * reissuable cards, initial data and the connect step. Results return to the View through its set
 * methods and its success and error callbacks. The showAlert and showErrorAlert overloads let the
 * presenter choose the dialog shape. getReissuableCardList is the only request whose result comes
 * back through a lambda instead of the View.
 */
package com.dorletec.konamoney.screen.registration.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.CardBalanceInfoResult
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardData
import kr.co.renvenix.networklibrary.PromptError

interface UploadCardContract {

    interface View : BaseView {

        override fun showLoadingDialog(isShow: Boolean)

        fun setPolicyData(policyPair: Pair<List<PolicyData>, List<ProductTcList>>)

        fun setCardRegistrationPolicyData(policyList: List<PolicyData>)

        fun setIssuedCardData(issuedCardListData: List<PreIssuedCardData>)

        fun isLoadingDialog(): Boolean

        override fun showToast(message: String)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * This matches the OnDialogCallback overload further down except that its first parameter
         * is an Int code rather than a title String.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        /**
         * Here the callback comes before the two button texts, while the overloads below put the
         * texts first. With positional arguments, their order decides which overload runs.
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
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        fun isDialogShowing(): Boolean

        /**
         * The listener type is written in full because, inside this contract, View means the
         * contract's own interface and not android.view.View.
         */
        fun setNetworkErrorView(
            isVisible: Boolean,
            message: String,
            onClickListener: android.view.View.OnClickListener
        )

        /**
         * cardPar may be null, and both flags default to false, so a plain success call passes
         * only cardPar.
         */
        fun successDownloadComplete(
            cardPar: String?,
            tradeSuccess: Boolean = false,
            isRegistCnvg: Boolean = false
        )

        fun successCardInformation()

        fun errorMoveCard()

        fun registImpossible()
    }

    interface Presenter {
        fun detachView()
        fun getReissuableCardList(func: (MutableList<ReissuanceDeliveryInfoData>) -> Unit)
        fun getCardRegistrationPolicyData()
        fun getPreIssuedCardData()
        fun getPolicyData(serviceId: String)
        fun getTalvaRixInquiryInfoResult(): TalvaRixInquiryInfoResultV3?
        fun updateAcceptedPolicy(tcId: Long, isAccepted: Boolean)
        fun getInitData(uploadCardData: UploadCardData)
        /**
         * These defaults live in the interface, and Kotlin forbids an overriding function from
         * restating them. A caller that omits arguments therefore always gets an empty cardApplyNo
         * and mobilePar and a true isNewCardRequest.
         */
        fun doConnect(cardApplyNo: String? = "", isNewCardRequest: Boolean = true, mobilePar: String? = "")
        fun getAgreeAutoDeduction(): Boolean
    }
}
