/*
 * Defines the View and Presenter for the open-banking variant of the expired-card reissue. The
 * View's cost setter also takes the delivery method list, and the View gains refresh. The Op
 * request adds a ShippingRouteType. The policy list for that request comes, as in
 * ReissueExpiredRequestContract, through the callback of getOpenBankingPolicyList. The plain
 * request keeps the same parameters as in that contract, with no route.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.PromptError

interface ReissueExpiredRequestOpContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun finishComplete()
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * The cost and delivery methods arrive together; both are non-null here.
         */
        fun setReissuanceCostData(data: CardIssueCostData, cardDeliveryMethodListData: CardDeliveryMethodListData)
        /**
         * A no-argument hook; the contract attaches no data to it.
         */
        fun refresh()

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
         * Takes a numeric code rather than a title; it is declared only on this View.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * No inputs and a Unit result; any outcome reaches the View only through its members.
         */
        fun checkAccount()
        fun getReissuanceCostData(cardLossData: CardLossData)
        /**
         * The plain request has no shipping route parameter, so only the Op request below carries
         * the chosen route.
         */
        fun requestExpiredCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, cardIssueCostData: CardIssueCostData?)
        /**
         * The route is the third argument, ahead of the nullable cost data and the policy list,
         * whereas in ReissueDeliveryRequestOpContract routeType comes last. The cost data may be
         * null, but the policy list may not.
         */
        fun requestOpExpiredCardForLost(cardLossData: CardLossData, deliveryAddress: AddressForIssueCardData, isShippingMethodSelect: ShippingRouteType, cardIssueCostData: CardIssueCostData?, openBankingPolicyList: List<PolicyData>)
        /**
         * Returns Unit; the policies arrive only through func, so the Op request above must wait
         * for that callback.
         */
        fun getOpenBankingPolicyList(cardIssueCostData: CardIssueCostData?, func: (List<PolicyData>) -> Unit)
        /**
         * The only teardown member of this Presenter.
         */
        fun detachView()
    }
}
