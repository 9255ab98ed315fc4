/*
 * Declares the contract between the final card-application screen and its presenter. Unlike the
 * check-info contract, presenter methods return nothing and take no completion. Results therefore
 * flow back through View methods such as setInitData, cardApplyComplete, requestBankAccount or
 * failApplyWithDelivery. The View also carries the same alert, loading, toast and network-error
 * methods as the check-info View, with identical signatures.
 */
package com.dorletec.konamoney.screen.main.cardapply.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface CardApplyOpCompleteContract {

    interface View : BaseView {
        /**
         * Takes the basic info of the card once the application has been processed.
         */
        fun cardApplyComplete(cardData: CardBasicInfoData)
        fun requestBankAccount()
        fun successOpenBankUpdatePolicy()
        /**
         * Takes the policy agreements and the card delivery methods in a single call, so the
         * screen receives both together.
         */
        fun setInitData(policyData : List<PolicyData>, cardDeliveryMethodData: CardDeliveryMethodListData)
        fun checkIssuanceCardNoti()
        /**
         * Takes a MutableList, unlike setInitData's read-only List, so an implementation may
         * change the list it is given.
         */
        fun showIssueCardNotiDialog(policyList: MutableList<PolicyData>)
        fun moveCardApplyComplete()
        fun failApplyWithDelivery()
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            postiveText: String,
            negativeText: String
        )

        /**
         * Same values as the override above, but with the callback last; argument order decides
         * which one is called.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showErrorAlert(errorCode: Int, title: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Separated from the OnDialogCallback overload with the same labels only by its callback
         * type.
         */
        fun showAlert(title: String,
                      message: String,
                      positiveText: String,
                      callback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showToast(message: String)

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        /**
         * Both getInitData and applyCardProcess take a WelcomeCardData; neither returns a value,
         * so any outcome reaches the screen through the View.
         */
        fun getInitData(welcomeCardData: WelcomeCardData)
        fun updateTermAndCondition(policyList: List<PolicyData>)
        /**
         * cost is an Int, while the incentive balance elsewhere in this package is a Long.
         */
        fun getBankAccountData(cost: Int)
        fun applyCardProcess(welcomeCardData: WelcomeCardData)
        fun detachView()
    }
}
