/*
 * Declares the View and Presenter interfaces for moving a balance between two prepaid cards, each
 * described by PrepaidCardDetailInfoData. The View extends BaseView and re-declares several of its
 * alert, toast and loading methods with override. It then adds overloads that differ only in
 * argument order or in taking OnDialogCallback instead of OnDialogSingleCallback, so call sites
 * must match one signature exactly. Presenter operations take card data, a PAR string and a Double
 * amount, and match View methods that take the same types, such as completeMove for a balance and
 * updateCardInfo for card data.
 */
package com.dorletec.konamoney.screen.transfer.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface TransferAmountSelfContract {
    interface View : BaseView {
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        fun refreshBalance()

        //화면 네트워크 에러 리스너
        fun setNetworkErrorView(isVisible: Boolean, errorMsg: String, listener: android.view.View.OnClickListener)

        fun updateCardInfo(prepaidCardData: PrepaidCardDetailInfoData)

        //화면 로딩다이얼로그
        override fun showLoadingDialog(isShow: Boolean)

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        override fun showToast(message: String)

        /**
         * The balance is a Double, the same type moveBalanceToCard takes, so amounts here can be
         * fractional, unlike the Long amounts in the other-person transfer contract.
         */
        fun completeMove(balance: Double)

        fun responseBasicCardData(prepaidCardDetailInfoDataBasic: PrepaidCardDetailInfoData)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        fun refreshBalance(optionCardPar: String)

        fun moveBalanceToCard(fromCardData: PrepaidCardDetailInfoData, balance: Double, toCardData: PrepaidCardDetailInfoData, cardId: String)

        /**
         * func takes no arguments and returns Unit, so the caller only learns that it ran, not any
         * result of the check.
         */
        fun checkCardInfo(fromCardData: PrepaidCardDetailInfoData, par: String, amount: Double, func: () -> Unit)

        /**
         * detach view
         */
        fun detachView()
    }
}
