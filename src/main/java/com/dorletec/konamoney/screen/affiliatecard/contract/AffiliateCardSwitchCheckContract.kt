/*
 * Declares the view and presenter pair for a step that looks up a prepaid card and moves an amount
 * of affiliate points to it. getPrepaidCardPar returns nothing and hands its PrepaidCardData to
 * the func lambda, so that card stays with the caller instead of passing through the view.
 * transferAffiliatePoint then takes an amount and a card of that same type. The view adds
 * switchFinish and refreshData, which take no arguments, so the view must act on state it already
 * holds.
 */
package com.dorletec.konamoney.screen.affiliatecard.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.renvenix.networklibrary.PromptError

class AffiliateCardSwitchCheckContract {
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        /**
         * The listener is fully qualified because the nested View interface shadows
         * android.view.View within this contract.
         */
        fun setNetworkErrorView(isVisible: Boolean, message : String, listener: android.view.View.OnClickListener)

        override fun showAlert(title : String, message: String)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback, positiveText : String, negativeText : String)
        fun showAlert(title : String, message: String, positiveText : String, negativeText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title : String, message: String)
        fun showErrorAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        fun showErrorAlert(errorCode : Int,  message: String, callback : DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(msg: String)

        fun switchFinish()

        fun refreshData()
    }

    interface Presenter {
        /**
         * toCardPar is nullable, so an implementation must handle a missing value. With a Unit
         * return, func, which takes one PrepaidCardData, is the only route for the result.
         */
        fun getPrepaidCardPar(toCardPar: String?, func: ((data: PrepaidCardData) -> Unit))
        /**
         * toCard has the type that getPrepaidCardPar delivers to func, so a card looked up there
         * can be passed straight in; amount is a plain Int.
         */
        fun transferAffiliatePoint(amount: Int, toCard: PrepaidCardData)

        fun detachView()
    }
}
