/*
 * Defines the Presenter and View for picking a card to donate with. initData takes no arguments
 * and returns Unit, and the cards reach the View through setPrepaidCardList as DonationCardInfo
 * items. Members marked override come from BaseView; the rest are added here.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.renvenix.networklibrary.PromptError

interface DonateSelectCardContract {
    interface Presenter {
        fun initData()

        fun detachView()
    }

    interface View : BaseView {
        fun showAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: OnDialogCallback)

        /**
         * This overload and the next take the same types in a different order, and argument
         * position picks between them.
         */
        override fun showAlert(title: String, message: String, callback: OnDialogCallback, negativeText: String, positiveText: String)

        fun showAlert(title: String, message: String, negativeText: String, positiveText: String, callback: OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: OnDialogCallback)

        /**
         * The Int first argument selects this overload over the String title one.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, singleCallback: OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: OnDialogCallback)

        override fun showToast(message: String)

        fun isLoadingDialog(): Boolean

        override fun showLoadingDialog(isShow: Boolean)

        fun isDialogShowing(): Boolean

        /**
         * It takes DonationCardInfo items, the type DonateAdapterContract.Model.addItems accepts,
         * so the list can be handed to that adapter as is.
         */
        fun setPrepaidCardList(prepaidCardData: List<DonationCardInfo>)

        /**
         * Inside this contract, View refers to the nested interface, so the Android listener needs
         * its full name.
         */
        fun setNetworkErrorView(visibility: Boolean, message: String, listener: android.view.View.OnClickListener)
    }
}
