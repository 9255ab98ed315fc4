/*
 * Declares the presenter and view contract for the screen where the user consents to extending
 * card expiry. The presenter holds the extendable card list, which callers may set directly or
 * refresh through a callback. It also counts that list, checks for re-issuable cards and sends the
 * extension request, reporting the outcome through a callback rather than a return value. The view
 * repeats the alert, loading and network-error members used by the other extend screens.
 */
package com.dorletec.konamoney.screen.card.extend.contract

import android.os.Bundle
import android.view.View.OnClickListener

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.NetworkError

interface ExtendConsentCardContract {
    interface Presenter {
        fun init(savedInstanceState: Bundle?)
        fun detachView()
        fun onSaveInstanceState(outState: Bundle)
        /**
         * The count is a method, while the total is a read-only property refreshed by
         * setExtendableCardTotalCount, which takes no argument and so derives the value from the
         * presenter's own state.
         */
        fun getExtendableCardCount(): Int
        val extendableCardTotalCount: Int
        fun setExtendableCardTotalCount()
        fun getExpandableCardList(): List<ExpandableCardData>
        fun setExpandableCardList(data: List<ExpandableCardData>)
        fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit)
        /**
         * Call this and wait for func before reading isReIssuableCardEmpty, the order the notice
         * activity follows with its own presenter.
         */
        fun getReIssuableCardList(func: () -> Unit)
        fun isReIssuableCardEmpty(): Boolean
        /**
         * func receives a Boolean and a nullable String once the request completes, instead of the
         * method returning a result.
         */
        fun requestExtendExpiration(func: (Boolean, String?) -> Unit)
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
