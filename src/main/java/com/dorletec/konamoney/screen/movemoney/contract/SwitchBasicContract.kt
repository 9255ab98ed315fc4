/*
 * Declares the paired View and Presenter contracts for a screen that moves balance from one
 * prepaid card to a basic card. The Presenter's calls all return Unit, so card details, refreshed
 * balances and completion can reach the screen only through View methods such as updateCardInfo,
 * responseBasicCardData and completeMove. Members marked override restate BaseView signatures. The
 * unmarked showAlert and showErrorAlert overloads are new here, and every implementer must supply
 * them too.
 */
package com.dorletec.konamoney.screen.movemoney.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface SwitchBasicContract {
    interface View : BaseView {
        fun updateCardInfo(prepaidCardData: PrepaidCardDetailInfoData)
        fun responseBasicCardData(prepaidCardDataBasic: PrepaidCardDetailInfoData)
        fun completeMove()

        fun refreshBalance()

        override fun showAlert(title: String, message: String)
        /**
         * OnDialogSingleCallback and OnDialogCallback are distinct DefaultDialog types, so a call
         * site picks its overload by the callback it passes, not only by the argument count.
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        fun setNetworkErrorView(isShow: Boolean, buttonText: String, listener: OnClickListener)
        /**
         * Neither this nor isLoadingDialog has a default body, so each implementer reports its own
         * dialog state as a Boolean.
         */
        fun isDialogShowing():Boolean

        fun isLoadingDialog(): Boolean
    }

    interface Presenter {
        fun initBasicCardInfo() // 기본카드 정보 가져오기

        fun refreshBalance(optionCardPar: String)

        /**
         * Both cards arrive as full PrepaidCardDetailInfoData, with the amount as a Double and a
         * separate cardId string. Nothing is returned, so the outcome has to come back through the
         * View.
         */
        fun moveBalanceToCard(fromCardData: PrepaidCardDetailInfoData, balance: Double,
                              toCardData: PrepaidCardDetailInfoData, cardId: String)

        fun detachView()
    }
}
