/*
 * Declares the contracts for choosing a card to receive transferred eco mileage. The Presenter
 * takes one ChallengePayReqData and reports back only through completeTransferEcoMileage or
 * errorTransferEcoMileage, neither of which carries data. The Model interface describes a card
 * list holder that takes the swap amount, adds cards and refreshes all rows. Listener passes a
 * tapped card together with its position.
 */
package com.dorletec.konamoney.screen.eco.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData
import kr.co.renvenix.networklibrary.PromptError

interface EcoMileageCardSelectContract {

    interface View : BaseView {

        /**
         * Both outcome callbacks take no arguments, so any amount or card to display must already
         * be held by the view.
         */
        fun completeTransferEcoMileage()
        fun errorTransferEcoMileage()
        fun setNetworkErrorView(isVisible: Boolean, errorMessage: String, onClickListener: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveButton: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveButton: String, negativeButton: String)
        fun showAlert(title: String, message: String, positiveButton: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveButton: String, negativeButton: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

    }

    interface Presenter {
        fun detachView()
        /**
         * The whole transfer request travels in one object, and the Presenter returns nothing
         * directly.
         */
        fun transferEcoMileage(reqData : ChallengePayReqData)
    }

    interface Model{
        /**
         * swapAmount is a nullable String, so implementations have to accept both a missing amount
         * and a non-numeric one.
         */
        fun intent(swapAmount: String?)
        /**
         * The list is nullable, so a null argument must be tolerated.
         */
        fun addCardItems(list: List<ChallengeCardInfoData>?)
        /**
         * Refreshes every row rather than diffing, so it is meant to run after addCardItems.
         */
        fun notifyDataAll()
    }

    interface Listener {
        /**
         * Passes both the card and its row position, letting the receiver update selection state
         * by index.
         */
        fun onItemClick(data: ChallengeCardInfoData, position : Int)
    }
}
