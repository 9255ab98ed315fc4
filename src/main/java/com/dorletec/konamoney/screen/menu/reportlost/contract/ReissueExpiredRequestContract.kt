/*
 * Defines the View and Presenter for reissuing an expired card in the lost-card flow. Presenter
 * exposes an account check, a cost lookup that feeds setReissuanceCostData, and two request
 * methods: a plain one and an Op one that also takes a list of PolicyData. That list is obtained
 * through getOpenBankingPolicyList, which answers through a callback. The cost data passed to the
 * requests is nullable, unlike the value the View receives.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface ReissueExpiredRequestContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun finishComplete()
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * Accepts only a non-null CardIssueCostData, while the Presenter's request methods accept
         * a nullable one.
         */
        fun setReissuanceCostData(data: CardIssueCostData)

        fun isDialogShowing(): Boolean

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Takes an Int code plus a message; BaseView declares no such overload.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * Takes no arguments and returns Unit, so any result of the check reaches the screen only
         * through View members.
         */
        fun checkAccount()
        /**
         * Takes the whole CardLossData record; the resulting cost is the type that
         * setReissuanceCostData accepts.
         */
        fun getReissuanceCostData(cardLossData: CardLossData)
        /**
         * cardIssueCostData is nullable, so the type system does not force getReissuanceCostData
         * to finish before a request is sent. Passing null is allowed by the signature.
         */
        fun requestExpiredCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, cardIssueCostData: CardIssueCostData?)
        /**
         * Needs a ready List<PolicyData>. Because getOpenBankingPolicyList supplies one only
         * through its callback, a caller chaining the two must make this call inside that callback
         * or after it has fired.
         */
        fun requestOpExpiredCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, cardIssueCostData: CardIssueCostData?, openBankingPolicyList: List<PolicyData>)
        /**
         * Returns Unit, and the list is handed to func instead, possibly after this call has
         * returned. It takes the same nullable cost data as the request methods.
         */
        fun getOpenBankingPolicyList(cardIssueCostData: CardIssueCostData?, func: (List<PolicyData>) -> Unit)
        fun detachView()
    }
}
