/*
 * Declares the Presenter and View pair for a screen that asks for a replacement card from a
 * CardLossData. The Presenter takes the requests, and the View receives the answers through
 * setReissuanceCostData, finishComplete, failReissueCost, the network-error view and the alert
 * overloads. Only getOpenBankingPolicyList hands its result back through a lambda. Every other
 * Presenter call returns Unit, so whatever it produces can reach the screen only through View
 * methods.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface ReissueRequestOpContract {

    interface Presenter {
        /**
         * cardIssueCostData is nullable, so an implementation has to work with no cost data. The
         * policies arrive as a List passed to func, not as a return value.
         */
        fun getOpenBankingPolicyList(cardIssueCostData: CardIssueCostData?, func: (List<PolicyData>) -> Unit)
        fun getReissuanceCostData(cardLossData: CardLossData)
        /**
         * The nullable cardIssueCostData is carried through here as well, next to the required
         * card and delivery address.
         */
        fun requestNewCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, cardIssueCostData: CardIssueCostData?)
        /**
         * Takes the same inputs as requestNewCardForLost plus a ShippingRouteType and a
         * List<PolicyData>, the same list type that getOpenBankingPolicyList delivers to its
         * callback.
         */
        fun requestOpNewCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, isShippingMethodSelect: ShippingRouteType, cardIssueCostData: CardIssueCostData?, openBankingPolicyList: List<PolicyData>)
        fun checkAccount()
        fun detachView()
    }

    interface View : BaseView {
        /**
         * The cost data and the delivery method list arrive together in one call, so the View gets
         * both at once.
         */
        fun setReissuanceCostData(data: CardIssueCostData, cardDeliveryMethodListData: CardDeliveryMethodListData)
        fun finishComplete(data: CardBasicInfoData)
        /**
         * The listener is written out as android.view.View.OnClickListener because, inside this
         * interface, the bare name View means the contract's own View.
         */
        fun setNetworkErrorView(check: Boolean, errorType: String, retryListener: android.view.View.OnClickListener)
        fun refresh()
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun failReissueCost()

        /**
         * Overloads marked override come from BaseView, and the unmarked ones exist only here.
         * Kotlin tells them apart by parameter order and type, e.g. (String, String, String,
         * OnDialogCallback) versus (String, String, OnDialogCallback, String, String).
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
