/*
 * Declares the presenter and view pair for a screen that shows policies for a list of tcIds.
 * getTermList takes the ids as an ArrayList, and the view is fed through setPolicyList, which
 * TermListPresenter calls once per requested id with that id's filtered policies. detachView
 * releases the presenter. The view extends BaseView, redeclaring some of its members and adding
 * dialog queries and alert overloads.
 */
package com.dorletec.konamoney.screen.policy.contract

import kr.co.renvenix.networklibrary.PromptError

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.renvenix.networklibrary.ApiError

interface TermListContract {
    interface Presenter {
        /**
         * The parameter is typed ArrayList, so callers holding a read-only List must convert it
         * first.
         */
        fun getTermList(tcIdList: ArrayList<Long>)
        fun detachView()
    }

    interface View : BaseView {
        /**
         * Can be called several times per request, once for each id, and may get an empty list for
         * an id with no match.
         */
        fun setPolicyList(policyList: List<PolicyData>)
        /**
         * The retry listener is handed over as a click handler. isShow turns the error view on or
         * off.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, retryListener: android.view.View.OnClickListener)

        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showErrorAlert(titleResId: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        /**
         * Takes a PromptError object instead of separate strings.
         */
        override fun showErrorAlert(
            error: PromptError,
            callback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
