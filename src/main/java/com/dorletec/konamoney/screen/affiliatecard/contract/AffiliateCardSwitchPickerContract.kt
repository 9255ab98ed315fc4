/*
 * Declares the view and presenter pair for a screen where the user picks among wallet cards. The
 * presenter's initData takes no input and returns nothing, so the card list can only reach the
 * view through getInitData. Despite its name, getInitData receives a list rather than returning
 * one. Members marked override come from BaseView, and the rest are specific to this contract.
 */
package com.dorletec.konamoney.screen.affiliatecard.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.WalletCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

class AffiliateCardSwitchPickerContract {
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        /**
         * Fully qualified because the nested View interface hides android.view.View inside this
         * contract.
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

        /**
         * Runs from presenter to view: it is where the result of initData arrives, as a mutable
         * ArrayList of WalletCardData, and it returns Unit.
         */
        fun getInitData(cardData: ArrayList<WalletCardData>)
    }

    interface Presenter {
        /**
         * Takes no arguments, so whatever source of wallet cards it reads must already be
         * reachable from the presenter.
         */
        fun initData()
        fun detachView()
    }
}
