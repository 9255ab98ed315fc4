/*
 * Defines the View and Presenter for the open-banking variant of the returned-card delivery
 * request. Compared with ReissueDeliveryRequestContract, the View's list setter also takes the
 * delivery method list and the issue cost, and the View gains refresh. The Presenter's request
 * also needs a ShippingRouteType. Loading still starts from a card application number, and
 * completion is still a no-argument finishPersonalComplete.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface ReissueDeliveryRequestOpContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun finishPersonalComplete()
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * All four values come in one call, so the delivery methods and the cost must be ready at
         * the same time as the user and card data.
         */
        fun setReissuableCardList(userInfoData: UserInfoData, returnedIssueCardInfo: ReturnedIssueCardInfo, cardDeliveryMethodListData: CardDeliveryMethodListData, cardIssueCostData: CardIssueCostData)
        /**
         * A no-argument hook on the View; the contract gives no data with it.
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

        /**
         * Takes a PromptError from the network library directly, so callers need not split it into
         * a title and message first.
         */
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * Same entry point as in ReissueDeliveryRequestContract: the application number is the
         * only input.
         */
        fun initView(cardApplyNo: String)
        /**
         * isHome has a default, but routeType after it does not. To leave isHome at false, a
         * caller must name the last argument, for example requestReturnedReissueCard(no, address,
         * routeType = r). A fully positional call must pass all four arguments.
         */
        fun requestReturnedReissueCard(cardApplyNo: String, addressData: AddressData, isHome: Boolean = false, routeType: ShippingRouteType)
        /**
         * The only teardown member of this Presenter.
         */
        fun detachView()
    }
}
