/*
 * Declares the presenter and view contract for the screen where the user picks which cards to
 * extend. The presenter keeps the card list and a set of checked positions, which change one at a
 * time or all at once. It turns that set into the list of chosen cards. The view offers the same
 * alert, loading and network-error members as the other extend screens.
 */
package com.dorletec.konamoney.screen.card.extend.contract

import android.os.Bundle
import android.view.View.OnClickListener

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

interface ExtendSelectCardContract {
    interface Presenter {
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        fun onSaveInstanceState(outState: Bundle)
        fun setExpandableCardList(data: List<ExpandableCardData>)
        fun getExpandableCardList(): List<ExpandableCardData>
        fun isCardChange(): Boolean
        fun getExtendableCardCount(): Int
        fun setAllCheck(isCheck: Boolean)
        /**
         * Positions are indices into the list given to setExpandableCardList. Because the check
         * data is a Set, checking an already checked position cannot add it twice.
         */
        fun setCheck(isCheck: Boolean, position: Int)
        fun getCheckData(): Set<Int>
        /**
         * Takes no position, so unlike the adapter Model's isCheck(position) it is not a per-row
         * query.
         */
        fun isCheck(): Boolean
        fun getCheckCardList(): List<ExpandableCardData>
    }

    interface View: BaseView {
        override fun showLoadingDialog(isShow: Boolean)
        fun showErrorAlert(error: NetworkError, callback: DefaultDialog.OnDialogSingleCallback)
        fun setNetworkErrorView(isShow: Boolean, title: String, callback: OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
}
