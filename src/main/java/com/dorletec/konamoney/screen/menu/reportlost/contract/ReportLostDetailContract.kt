/*
 * Declares the contract for a detail screen that acts on one CardLossData. The Presenter offers a
 * loss request, a cancellation and several lookups, and each lookup answers through a lambda
 * instead of a return value. The View exposes next steps (finishComplete, reissueCard,
 * onReissueRequest, cancelLost), a setter for the reissuable card list, and the shared alert and
 * loading methods. requestLost and cardLossCancel return Unit, so their outcome can show only
 * through those View methods.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.DtfCheckData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.ServiceByCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface ReportLostDetailContract {

    interface Presenter {
        /**
         * Returns nothing and takes no callback, unlike the lookups below, so the Presenter has to
         * report the result through the View.
         */
        fun requestLost(data: CardLossData)
        /**
         * func gets the card's service name and image URL.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, image: String) -> Unit)
        /**
         * Takes a ChangeCardStatusReqData, not the CardLossData used by requestLost, so the caller
         * must build that request object before cancelling.
         */
        fun cardLossCancel(reqData: ChangeCardStatusReqData)
        /**
         * func receives a non-null UserInfoData, so the lambda needs no null check.
         */
        fun getUserInfo(func: (userInfoData: UserInfoData) -> Unit)
        /**
         * par is a plain String, and func receives a non-null PrepaidCardDetailInfoData, unlike
         * the nullable PrepaidCardData in ReportKonaLostMainContract.
         */
        fun getPrepaidCard(par: String, func: (detail: PrepaidCardDetailInfoData) -> Unit)
        /**
         * Both list lookups pass the fetched reissuable card list. The list can also reach the View
         * through setReissuableCardList.
         */
        fun getReissuableCardList(func: (reissuableCardListData: ReissuableCardListData) -> Unit)
        fun getReissuableCardListByKona(func: (reissuableCardListData: ReissuableCardListData) -> Unit)
        /**
         * Part of the Presenter interface here as in every other contract in this package.
         */
        fun detachView()
    }

    interface View : BaseView {
        fun finishComplete()
        fun reissueCard()
        /**
         * onReissueRequest carries the CardLossData, while reissueCard takes no argument, so a
         * View implementing reissueCard needs its own reference to the card.
         */
        fun onReissueRequest(data: CardLossData)
        fun cancelLost()
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setReissuableCardList(data: ReissuableCardListData)
        /**
         * The retry listener is Android's click listener, named in full because the bare name View
         * inside this interface refers to this contract.
         */
        fun setNetworkErrorView(check: Boolean, errorType: String, retryListener: android.view.View.OnClickListener)

        /**
         * Overloads with override restate BaseView members. The rest add variants that differ by
         * argument order, extra button texts or a single-button callback.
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
