/*
 * Defines the View and Presenter for requesting a new card after a loss. The Presenter checks the
 * account, looks up the reissue cost, and sends either a plain request or an Op request that adds
 * a policy list obtained through getOpenBankingPolicyList. The View gets the cost through
 * setReissuanceCostData or is told through failReissueCost that the lookup failed. On completion
 * it gets a CardBasicInfoData, unlike the other completion calls here, which take nothing.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface ReissueRequestContract {
    interface View : BaseView {
        /**
         * Takes no arguments, so the View learns only that the cost could not be obtained, not
         * why.
         */
        fun failReissueCost()
        /**
         * Unlike the no-argument finishComplete in the other reissue contracts, this one hands the
         * View the resulting CardBasicInfoData.
         */
        fun finishComplete(data : CardBasicInfoData)
        fun isLoadingDialog(): Boolean
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * Takes a non-null cost, while the Presenter's request methods accept a nullable one.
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
         * Takes an Int code and a message; this overload is not part of BaseView.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * Takes no arguments and returns Unit; its outcome can reach the screen only through View
         * members.
         */
        fun checkAccount()
        /**
         * Both outcomes of this lookup have View members: setReissuanceCostData and
         * failReissueCost.
         */
        fun getReissuanceCostData(cardLossData: CardLossData)
        /**
         * cardIssueCostData may be null, which lets a request go out even after failReissueCost,
         * as far as the types are concerned.
         */
        fun requestNewCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, cardIssueCostData: CardIssueCostData?)
        /**
         * Needs the policy list that getOpenBankingPolicyList hands to its callback, so a caller
         * chaining them must call this from inside that callback or after it.
         */
        fun requestOpNewCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, cardIssueCostData: CardIssueCostData?, openBankingPolicyList: List<PolicyData>)
        /**
         * Answers through func with the policies not yet accepted instead of returning them.
         */
        fun getOpenBankingPolicyList(cardIssueCostData: CardIssueCostData?, func: (List<PolicyData>) -> Unit)
        /**
         * The only teardown member of this Presenter.
         */
        fun detachView()
    }
}
