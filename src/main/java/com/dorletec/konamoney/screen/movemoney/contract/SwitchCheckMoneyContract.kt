/*
 * Declares the View and Presenter contracts for confirming and carrying out a transfer from one
 * prepaid card to another. Each Presenter transfer call takes a fromCard and a toCard and returns
 * Unit. The calls differ in whether they also need an available balance, an ownerKa or a list of
 * policy ids. On the View side, setSwitchPriceInfo and switchFinish both take
 * CollectResultInfoData, while refreshData takes nothing.
 */
package com.dorletec.konamoney.screen.movemoney.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface SwitchCheckMoneyContract {
    interface View : BaseView {
        fun setSwitchPriceInfo(data: CollectResultInfoData)
        fun refreshData()
        fun switchFinish(data: CollectResultInfoData)

        fun setNetworkErrorView(isShow: Boolean, buttonText: String, listener: OnClickListener)
        override fun showAlert(title: String, message: String)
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

        fun isDialogShowing():Boolean

        fun isLoadingDialog(): Boolean
    }

    interface Presenter {
        /**
         * policyIdList is a plain List, so the implementation must decide what to do with an empty
         * one.
         */
        fun collectPointToCard(fromCard: PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, policyIdList: List<String>)
        fun collectTotalAmountToCard(fromCard: PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, availableCardBalance: Double)
        /**
         * Has the same parameters as collectBalanceToCard, so only the method chosen tells the
         * implementation which step to run.
         */
        fun verifyTotalAmountToCard(fromCard: PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, ownerKa: String)
        /**
         * Takes ownerKa together with policyIdList, neither of which collectTotalAmountToCard
         * accepts; that form takes an availableCardBalance instead.
         */
        fun collectTotalAmountToCardV2(fromCard: PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, ownerKa: String, policyIdList: List<String>)
        fun collectBalanceToCard(fromCard: PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, ownerKa: String)

        /**
         * Looks up cards from two par strings. The lambda receives both as one Pair of non-null
         * PrepaidCardDetailInfoData, so it gets them together rather than one at a time.
         */
        fun getPrepaidCardPar(fromCardPar: String, toCardPar: String, func: (data: Pair<PrepaidCardDetailInfoData, PrepaidCardDetailInfoData>) -> Unit)

       fun detachView()
    }
}
