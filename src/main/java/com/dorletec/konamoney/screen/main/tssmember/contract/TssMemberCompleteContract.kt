/*
 * Defines the view and presenter pair for a screen that shows a card list after a process
 * finishes. The presenter loads cards with getCardList and passes a KaList to a lambda through
 * getKaList. The View receives the list and one policy flag through setData. The View also reports
 * whether a dialog or loading dialog is showing, controls a network error view, and declares many
 * alert overloads. detachView is the presenter's only cleanup call.
 */
package com.dorletec.konamoney.screen.main.tssmember.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface TssMemberCompleteContract {

    interface View : BaseView {
        /**
         * The policy flag covers the whole list, not each card in it.
         */
        fun setData(cardList: List<PrepaidCardDetailInfoData>, isPolicyAllAccepted: Boolean)
        fun isDialogShowing(): Boolean
        /**
         * Visibility, message and click listener come in one call, so showing the error view also
         * sets what a click on it does.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: OnClickListener)
        fun isLoadingDialog(): Boolean
        /**
         * The methods marked override repeat BaseView signatures. The unmarked overloads
         * (single-callback showAlert, callback showErrorAlert, errorCode showErrorAlert and the
         * three positiveText variants) are added only by this contract.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        /**
         * Here the callback comes before the two button texts. The overload with positiveText and
         * negativeText puts the callback last, so the position of the argument types decides which
         * one is called.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        /**
         * Takes a numeric error code where the other showErrorAlert overloads take a title.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(
            error: PromptError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        override fun showLoadingDialog(isShow: Boolean)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun getCardList()
        /**
         * The result goes to func, not to a View method, so only the caller's lambda sees the
         * KaList.
         */
        fun getKaList(func: (KaList) -> Unit)
        fun detachView()
    }
}
