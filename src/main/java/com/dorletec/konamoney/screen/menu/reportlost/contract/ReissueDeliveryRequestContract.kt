/*
 * Defines the View and Presenter pair for asking that a returned card be delivered again for
 * reissue. The presenter is keyed by a card application number string, both for loading the screen
 * and for the delivery request. The View receives the user data together with the returned-card
 * data in one call. On completion the View's finishPersonalComplete is called with no arguments.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface ReissueDeliveryRequestContract {
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun finishPersonalComplete()
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * Both values arrive in one call, so a View implementation can count on having the user
         * data and the returned-card data together.
         */
        fun setReissuableCardList(userInfoData: UserInfoData, returnedIssueCardInfo: ReturnedIssueCardInfo)

        fun isDialogShowing(): Boolean

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * The button texts follow the callback in this signature. In the non-override overload
         * below they come before it.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Takes a numeric code instead of a title. It exists only on this View, not on BaseView.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showToast(message: String)

        override fun showErrorAlert(title: String, message: String)
    }

    interface Presenter {
        /**
         * Takes only the application number; what it loads reaches the View through View members,
         * since it returns Unit.
         */
        fun initView(cardApplyNo: String)
        /**
         * isHome defaults to false. A call such as requestReturnedReissueCard(no, address)
         * therefore sends false, and true must be passed explicitly.
         */
        fun requestReturnedReissueCard(cardApplyNo: String, addressData: AddressData, isHome: Boolean = false)
        fun detachView()
    }
}
