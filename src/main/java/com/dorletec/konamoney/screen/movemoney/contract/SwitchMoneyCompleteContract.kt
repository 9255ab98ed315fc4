/*
 * Declares the View and Presenter contracts for the screen shown after a move. The Presenter's
 * getPrepaidCardPar takes only a par string and returns Unit. The View's setPrepaidCardPar takes a
 * full PrepaidCardDetailInfoData and is the View's only method that carries card data. Members
 * marked override restate BaseView, and the unmarked dialog overloads are added here for every
 * implementer to supply.
 */
package com.dorletec.konamoney.screen.movemoney.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface SwitchMoneyCompleteContract {
    interface View : BaseView {
        fun setPrepaidCardPar(data: PrepaidCardDetailInfoData)

        /**
         * OnClickListener is written with its full android.view.View path because there is no
         * import for it. Inside this nested interface, a bare View would mean the contract's own
         * View, not Android's.
         */
        fun setNetworkErrorView(isShow: Boolean, buttonText: String, listener: android.view.View.OnClickListener)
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
         * Takes only the par string and returns nothing, so the card it stands for can reach the
         * screen only through the View's setPrepaidCardPar.
         */
        fun getPrepaidCardPar(par: String)
        fun detachView()
    }
}
