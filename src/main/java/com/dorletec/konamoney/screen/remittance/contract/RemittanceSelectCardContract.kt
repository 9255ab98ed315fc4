/*
 * Defines the contract between a remittance card-selection screen and its presenter as two nested
 * interfaces. The presenter receives the screen's lifecycle calls (onCreate with a possibly null
 * saved Bundle, onSaveInstanceState and detachView) and answers card lookups by list position. The
 * view receives the card list through initData and offers a loading state and alert dialogs for
 * reporting failures.
 */
package com.dorletec.konamoney.screen.remittance.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kr.co.renvenix.networklibrary.NetworkError

/**
 * Holds no state or members of its own; it only groups Presenter and View under one name.
 */
class RemittanceSelectCardContract {

    /**
     * Presenter 인터페이스
     */
    interface Presenter {
        fun onCreate(savedInstanceState: Bundle?)
        fun detachView()
        fun onSaveInstanceState(savedInstanceState: Bundle)
        /**
         * The nullable return means callers must handle a position that yields no card.
         */
        fun getCardData(position: Int): PrepaidCardDetailInfoData?

    }

    /**
     * Members marked override redeclare ones from BaseView, and the rest are added for this
     * screen, including overloads that differ only in whether they take an OnDialogCallback or an
     * OnDialogSingleCallback.
     */
    interface View : BaseView {
        fun initData(cardDataList: MutableList<PrepaidCardDetailInfoData>)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(statusCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun setNetworkErrorView(visible: Boolean, redirectUrl: String, onRetryListener: android.view.View.OnClickListener)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
