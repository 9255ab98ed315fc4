/*
 * Defines the wallet card-set screen as four parts: a Model for the card items, a View that the
 * presenter drives, a Presenter that loads cards and saves a favorite, and a Listener for favorite
 * taps. WalletCardSetPresenter holds a View and calls its showLoadingDialog and
 * prepaidCardInfoData methods.
 */
package com.dorletec.konamoney.screen.wallet.cardset.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.PromptError

interface WalletCardSetContract {
    interface Model {
        fun addCardItems(list: List<PrepaidCardDetailInfoData>)
        fun notifyDataAll()
        fun setFavoriteCard(par: String)
    }

    interface View : BaseView {
        /**
         * Receives the card list, already sorted, on the main thread after a successful load.
         */
        fun prepaidCardInfoData(it: MutableList<PrepaidCardDetailInfoData>)
        fun setNetworkErrorView(visible: Boolean, message: String, listener: OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /**
         * Overloads marked override restate members that BaseView already declares. The overloads
         * without override are added only for this screen.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        /**
         * These arguments have the same types as the earlier five-argument overload but in a
         * different order, so the position of the callback decides which overload is called.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * Takes a numeric error code in the place where the other variants take a title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    /**
     * Implemented by WalletCardSetPresenter, where detachView cancels any load or save that is
     * still pending.
     */
    interface Presenter {
        fun detachView()
        fun getPrepaidCardList()
        fun saveFavoriteCard(par: String)
    }

    /**
     * Reports a favorite tap with the item position and the same par string that
     * Presenter.saveFavoriteCard and Model.setFavoriteCard take.
     */
    interface Listener {
        fun onFavorite(position: Int, par: String)
    }
}
