/*
 * Declares the Presenter and View pair for a screen built around reissuable cards.
 * getReissuableCardList returns Unit, and the View exposes setReissuableCardList as the place a
 * list can be handed in. getPrepaidCard answers through a lambda instead. The View also carries
 * the shared alert, loading and network-error methods used by the other contracts in this package.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import kr.co.renvenix.networklibrary.PromptError

interface ReportKonaLostMainContract {

    interface Presenter {
        fun detachView()
        /**
         * func takes PrepaidCardData?, so the caller's lambda must handle null. The getPrepaidCard
         * in ReportLostMainContract instead passes a non-null PrepaidCardDetailInfoData.
         */
        fun getPrepaidCard(par: String, func: (PrepaidCardData?) -> Unit)
        /**
         * Takes a whole ReissuableCardData. The cardLossCancel in the detail and main contracts
         * takes a ChangeCardStatusReqData instead.
         */
        fun cardLossCancel(reissuableCardData: ReissuableCardData)
        fun getReissuableCardList()
    }

    interface View : BaseView {
        fun refresh()
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setReissuableCardList(data: ReissuableCardListData)
        /**
         * check and errorType describe the error state, and retryListener is the platform click
         * listener, named in full because View here means this nested interface.
         */
        fun setNetworkErrorView(check: Boolean, errorType: String, retryListener: android.view.View.OnClickListener)

        /**
         * The unmarked showAlert and showErrorAlert overloads are added on top of BaseView. They
         * differ only in parameter order and callback type, so a call site picks one by the
         * argument types it passes.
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
