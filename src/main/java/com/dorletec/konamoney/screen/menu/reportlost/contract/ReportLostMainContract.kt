/*
 * Declares the contract for the main lost-card screen. Most Presenter lookups hand results to
 * lambdas, while getReissuableCardList returns Unit and pairs with the View's
 * setReissuableCardList. requestIssuedCardActivation takes a card application number and a flag
 * and returns a par through its callback. That String is the same type getPrepaidCard takes as
 * par, so one result can be fed into the other. The View adds the shared alert, loading and
 * network-error methods on top of BaseView.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface ReportLostMainContract {

    interface Presenter {
        /**
         * The only Presenter member here with no argument and no callback besides
         * getReissuableCardList.
         */
        fun detachView()
        /**
         * func gets the card's detail info once it is loaded.
         */
        fun getPrepaidCard(par: String, func: (PrepaidCardDetailInfoData) -> Unit)
        /**
         * Takes a prepared ChangeCardStatusReqData and returns Unit, so the cancellation result
         * can appear only through the View.
         */
        fun cardLossCancel(reqData: ChangeCardStatusReqData)
        /**
         * No callback is passed, which leaves setReissuableCardList on the View as the place a
         * fetched list can be delivered.
         */
        fun getReissuableCardList()
        /**
         * func gets the par of the activated card. isDigitalPreIssued is passed through
         * alongside cardApplyNo.
         */
        fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (String) -> Unit)
        /**
         * The user's info as the server has it (home address included).
         */
        fun getUserInfo(func: (UserInfoData) -> Unit)
        /**
         * func gets the service name and image URL to show for the card.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (String, String) -> Unit)
    }

    /**
     * refresh, isDialogShowing and isLoadingDialog let the caller ask the screen about its dialog
     * state before showing another one.
     */
    interface View : BaseView {
        fun refresh()
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setReissuableCardList(data: ReissuableCardListData)
        /**
         * errorType is a String, and the retry listener is the Android view click listener,
         * written out in full to avoid the clash with this View.
         */
        fun setNetworkErrorView(check: Boolean, errorType: String, retryListener: android.view.View.OnClickListener)

        /**
         * Overloads without override are declared only in this contract. They differ by where the
         * callback sits and by whether one or two button labels are given.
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
