/*
 * Declares the view and presenter pair for a screen reached after an affiliate card switch that
 * shows one prepaid card. The presenter's getPrepaidCardPar takes a non-null par and returns
 * nothing, so the card it finds can only reach the view through setPrepaidCardPar. This differs
 * from the method of the same name in AffiliateCardSwitchCheckContract, which accepts a null par
 * and returns the card through a lambda, so one cannot stand in for the other.
 */
package com.dorletec.konamoney.screen.affiliatecard.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.renvenix.networklibrary.PromptError

class AffiliateCardSwitchCompleteContract {
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean
        /**
         * Named in full because View here refers to the nested interface, not android.view.View.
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
         * View-side counterpart of Presenter.getPrepaidCardPar; it receives a whole
         * PrepaidCardData rather than a par string.
         */
        fun setPrepaidCardPar(data: PrepaidCardData)
    }

    interface Presenter {
        /**
         * par cannot be null here, unlike the nullable toCardPar in the switch-check contract.
         */
        fun getPrepaidCardPar(par: String)
        fun detachView()
    }
}
