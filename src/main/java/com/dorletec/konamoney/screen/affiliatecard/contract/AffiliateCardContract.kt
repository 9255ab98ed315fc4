/*
 * Declares the view and presenter pair for a screen showing a list of Plcc cards. getPlccCardsList
 * returns nothing, so the list can only come back through a later call to setPlccCardsList on the
 * view. Members marked override restate ones BaseView already declares; the unmarked ones exist
 * only for this screen.
 */
package com.dorletec.konamoney.screen.affiliatecard.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCardsListRoot
import kr.co.renvenix.networklibrary.PromptError

class AffiliateCardContract {
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        /**
         * The listener type is written in full because, inside this contract, the name View means
         * the nested interface and not android.view.View.
         */
        fun setNetworkErrorView(isVisible: Boolean, message : String, listener: android.view.View.OnClickListener)

        override fun showAlert(title : String, message: String)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback, positiveText : String, negativeText : String)
        /**
         * Takes the same five types as the overload above but in a different order, so the order
         * of positional arguments decides which of the two is called.
         */
        fun showAlert(title : String, message: String, positiveText : String, negativeText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogCallback)
        fun showAlert(title : String, message: String, buttonText : String, callback : DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title : String, message: String)
        fun showErrorAlert(title : String, message: String, callback : DefaultDialog.OnDialogCallback)
        /**
         * Chosen over the title-based overload above when the first argument is an Int.
         */
        fun showErrorAlert(errorCode : Int,  message: String, callback : DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(msg: String)

        /**
         * Receives the nested PlccCardsListData rather than the whole PlccCardsListRoot, as the
         * answer to Presenter.getPlccCardsList.
         */
        fun setPlccCardsList(data: PlccCardsListRoot.PlccCardsListData)
    }

    interface Presenter {
        fun detachView()
        fun getPlccCardsList()
    }
}
