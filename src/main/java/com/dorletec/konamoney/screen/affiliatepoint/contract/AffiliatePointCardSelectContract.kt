/*
 * Defines the screen contract for choosing a prepaid card to receive affiliate points. The
 * presenter is asked for cards with getCardList, given an AffiliateListData, and starts a transfer
 * with affiliateTransfer. Results come back to the view through setCardList or one of the two
 * transfer-complete callbacks. Model only appends card items, and Listener reports which card was
 * tapped and its position.
 */
package com.dorletec.konamoney.screen.affiliatepoint.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface AffiliatePointCardSelectContract {
    interface Model {
        fun addCardItems(list: List<PrepaidCardDetailInfoData>)
    }

    interface View : BaseView {
        /**
         * One method covers both the error and normal states, chosen by isError; the click
         * listener is handed to the view along with the message.
         */
        fun setNetworkErrorView(isError: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * These are queries the presenter can make on the view's dialog state; showLoadingDialog
         * further down is the matching setter for the loading indicator.
         */
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun setCardList(list: List<PrepaidCardDetailInfoData>)
        /**
         * There are two completion paths: this one carries no data, while transferCompleteToCard
         * receives the swap result, so an implementation must handle both.
         */
        fun transferComplete()
        fun transferCompleteToCard(affiliatePointSwapResultData: AffiliatePointSwapResultData)

        /**
         * Lines marked override restate BaseView members, and the unmarked overloads are new to
         * this contract; an implementing view must supply all of them.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, confirmText: String, cancelText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, confirmText: String, cancelText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Listener {
        fun onItemClick(data: PrepaidCardDetailInfoData, position: Int)
    }

    interface Presenter {
        fun detachView()
        fun getCardList(affiliateListData: AffiliateListData)
        /**
         * The amount is a Long, and allianceType is nullable, so callers may start a transfer
         * without one.
         */
        fun affiliateTransfer(par: String, amount: Long, allianceType: String?)

    }
}
