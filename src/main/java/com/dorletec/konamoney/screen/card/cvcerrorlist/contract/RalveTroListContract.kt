/*
 * Defines the presenter and view sides of the card list screen. The presenter loads and updates
 * prepaid cards, tracks which positions are checked and resets a count. The view shows results
 * through dialogs, toasts, a loading state and a network error panel. View extends BaseView:
 * members marked override redeclare BaseView ones, and the rest add overloads that only this
 * screen's view must implement.
 */
package com.dorletec.konamoney.screen.card.cvcerrorlist.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.NetworkError

interface RalveTroListContract {
    interface Presenter {
        fun detachView()
        fun getPrepaidCardList()
        fun initData()
        fun isCardListEmpty(): Boolean
        fun resetRalveTroCount()
        fun updateCardList(cardList: List<PrepaidCardDetailInfoData>)
        /**
         * isCheck tells whether the card at position is being selected or unselected.
         */
        fun updateSelectCardPosition(position: Int, isCheck: Boolean)
    }

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * Receives the card info the view should display once the count reset has completed.
         */
        fun proceedResetRalveTroCountComplete(cardInfoData: DisplayCardInfoData)
        /**
         * The message and the listener are required even when isVisible is false, so callers must
         * supply both whether they are showing or hiding the panel.
         */
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String,
        )
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This overload takes negativeText before positiveText, with the callback last. The
         * override above takes the callback first, then positiveText, then negativeText. Both
         * texts are Strings, so swapped arguments still compile.
         */
        fun showAlert(
            title: String,
            message: String,
            negativeText: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback,
        )

        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(error: NetworkError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun updateViewVisible()
    }
}
