/*
 * Declares a view–presenter pair for a card upload screen that follows the shape of
 * UploadCardContract and adds product terms, benefit info and Cnvg checks. The presenter requests
 * policy data, pre-issued cards, reissuable cards and benefit info, and checks a card policy by
 * service id. Reissuable cards and benefit info come back through lambdas, and everything else
 * through View methods. The View renders terms and issued cards, shows dialogs and receives
 * success and error outcomes.
 */
package com.dorletec.konamoney.screen.registration.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardData
import kr.co.renvenix.networklibrary.PromptError

interface UploadKonaCardContract {

    interface View : BaseView {

        override fun showLoadingDialog(isShow: Boolean)
        fun setPolicyData(pair: Pair<List<PolicyData>, List<ProductTcList>>)
        /**
         * isCnvg is false unless the caller passes it.
         */
        fun setProductPolicyData(data: List<ProductTcList>, isCnvg: Boolean = false)
        /**
         * The list may be null, so implementations must handle null as well as an empty list.
         */
        fun setIssuedCardData(issuedCardListData: List<PreIssuedCardData>?)
        fun isLoadingDialog(): Boolean
        override fun showToast(message: String)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        /**
         * These overloads differ by the position of the callback and texts and by the callback
         * type, so positional argument order picks which one runs.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun isDialogShowing(): Boolean
        /**
         * android.view.View is written in full because View here means the contract's own
         * interface.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, onClickListener: android.view.View.OnClickListener)
        fun successDownloadComplete(cardPar: String?, tradeSuccess: Boolean = false, isRegistCnvg: Boolean = false)
        fun successCardInformation()
        fun errorMoveCard()
        fun registImpossible()
    }

    interface Presenter {
        fun detachView()
        /**
         * The lambda receives a read-only List here, unlike the MutableList in UploadCardContract.
         */
        fun getReissuableCardList(func: (List<ReissuanceDeliveryInfoData>) -> Unit)
        fun getPolicyData()
        fun checkCardPolicy(serviceId: String)
        fun getPreIssuedCardData()
        fun getTalvaRixInquiryInfoResult(): TalvaRixInquiryInfoResultV3?
        fun updateAcceptedPolicy(tcId: Long, isAccepted: Boolean)
        fun getInitData(uploadCardData: UploadCardData)
        /**
         * isRegistCnvg is false unless passed, and every implementation uses these interface
         * defaults.
         */
        fun doConnect(cardApplyNo: String? = "", isNewCardRequest: Boolean = true, mobilePar: String? = "", isRegistCnvg: Boolean = false)
        fun getAgreeAutoDeduction(): Boolean
        /**
         * The lambda may receive null, so callers must handle a missing benefit result.
         */
        fun getBenefitInfo(func: (BenefitPopupInfoRoot?) -> Unit)
        fun isKonaCnvgCard(): Boolean
        fun isCnvgUserInfo(): Boolean
    }
}
