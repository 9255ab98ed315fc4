/*
 * Defines the screen contract for paged affiliate point history. initTransactionHistory and
 * loadMore take the same request type. The Model can clear, append and report its size, which
 * supports resetting on a first load and adding rows on later pages. The view gets each result
 * through setHistoryData, together with a page number.
 */
package com.dorletec.konamoney.screen.affiliatepoint.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData
import kr.co.renvenix.networklibrary.PromptError

interface AffiliatePointHistoryContract {
    interface Model {
        fun clearItems()
        fun addItems(list: List<AffiliatePointHistoryData>)
        /**
         * Reports how many items the model holds in total after any number of addItems calls since
         * the last clearItems.
         */
        fun getSize() : Int
    }
    interface View : BaseView {
        fun setNetworkErrorView(isError: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * The page index is passed apart from the PageInfoData, so the view can tell a first page
         * from a later one without inspecting the data.
         */
        fun setHistoryData(page: Int, data: PageInfoData)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, confirmText: String, cancelText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, confirmText: String, cancelText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
        /**
         * This method and loadMore share one parameter type; any difference between a fresh load
         * and a follow-up page has to be carried in the request object or handled by the
         * implementation.
         */
        fun initTransactionHistory(affiliatePointHistoryReqData: AffiliatePointHistoryReqData)
        fun loadMore(affiliatePointHistoryReqData: AffiliatePointHistoryReqData)
    }
}
