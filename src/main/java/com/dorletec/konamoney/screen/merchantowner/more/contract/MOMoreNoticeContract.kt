/*
 * Declares the notice-list contract: the presenter loads order ka entries and notices, then feeds
 * the view list data, an expanded detail, or empty and network-error states. The view extends
 * BaseView, redeclaring several of its loading, alert and toast methods and adding overloads that
 * reorder button texts and callbacks.
 */
package com.dorletec.konamoney.screen.merchantowner.more.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.NoticeData
import com.dorletec.konamoney.data.jackson.item.MOKa
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

/**
 * 공지사항 리스트 Contract
 */
interface MOMoreNoticeContract {

    interface View: BaseView {
        fun resultOrderKa(ka: List<MOKa>)
        /**
         * totalCnt is passed separately from the list, so it need not equal noticeDataList.size.
         */
        fun renderNoticeListData(noticeDataList: ArrayList<NoticeData>, totalCnt: Int)
        /**
         * Receives the whole list together with the index of the notice to expand, not a single
         * item.
         */
        fun setNoticeDetail(noticeDataList: ArrayList<NoticeData>, position: Int)
        fun setEmptyView(visible: Boolean)
        /**
         * isShow toggles the error view; the message and click listener are passed together with
         * it.
         */
        fun setNetworkErrorView(isShow: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun setNetworkError()
        fun isDialogShowing(): Boolean

        override fun showLoadingDialog(isShow: Boolean)
        fun isLoadingDialog(): Boolean

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)

        /**
         * Unlike the overriding form above, this overload takes the button texts before the
         * callback.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Takes a numeric code instead of a PromptError and uses a two-button callback.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
        /**
         * Both initData and requestNotices take a kaId, while requestNoticeDetail takes only a
         * position, so it depends on a list that has already been loaded.
         */
        fun initData(kaId: String)
        fun requestOrderKa()
        fun requestNotices(kaId: String)
        fun requestNoticeDetail(position: Int)
    }
}
