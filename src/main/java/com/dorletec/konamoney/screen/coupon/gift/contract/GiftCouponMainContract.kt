/*
 * MVP contract for the gift coupon main screen. The View extends BaseView: the methods marked
 * override redeclare BaseView's dialog, toast and loading methods, and the rest add paging,
 * refresh, empty-state and network-error hooks plus more alert overloads. The Presenter only needs
 * detachView, so any other presenter calls come from elsewhere.
 */
package com.dorletec.konamoney.screen.coupon.gift.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface GiftCouponMainContract {
    interface View : BaseView {
        fun enableLoadMore(loadmore: Boolean)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setRefreshData(isRefresh: Boolean)
        /**
         * Receives the total item count so the view can decide whether to show its empty state.
         */
        fun setEmptyView(totalcount: Int)
        /**
         * The click listener lets the error view offer an action such as retrying, and isVisible
         * switches the view on or off.
         */
        fun setNetworkErrorView(
            isVisible: Boolean,
            message: String,
            listener: android.view.View.OnClickListener
        )

        fun setGiftListCount(count: Int)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        /**
         * These overloads differ in the callback type (single-action or two-way) and in whether
         * button labels are given, so a call has to pass matching argument types to pick one.
         */
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Takes a numeric code instead of a title and pairs it with the two-way callback.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun detachView()
    }
}
