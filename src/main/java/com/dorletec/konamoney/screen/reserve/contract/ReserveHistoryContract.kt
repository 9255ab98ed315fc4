/*
 * Declares the MVP contract for the reserve history screen as two interfaces and no logic. View
 * lists the UI operations: refreshing and scrolling the list, toggling empty, network-error and
 * load-more states, showing point totals, and many dialog overloads. Presenter lists the
 * operations that load history and points. Every history call takes the same nullable start and
 * end date strings.
 */
package com.dorletec.konamoney.screen.reserve.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AccumulatedPointData
import com.dorletec.konaprepaysdk.model.data.ExpirePointData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kr.co.renvenix.networklibrary.PromptError

interface ReserveHistoryContract {
    /**
     * Members marked override redeclare BaseView methods. The others exist only on this screen's
     * view, so a BaseView reference cannot reach them.
     */
    interface View : BaseView {
        fun refresh()
        fun closeOpenedMenu()

        fun setData(prepaidCardData: PrepaidCardData?)
        fun setEmptyView(visible: Boolean)
        fun enableLoadMore(enable: Boolean)
        fun smoothScrollToPosition()

        /**
         * The caller passes the click listener, so the action behind the error view is chosen per
         * call.
         */
        fun setNetworkErrorView(visible: Boolean, desc: String, listener: android.view.View.OnClickListener)

        /**
         * All three point objects are non-null and passed together, so each must be loaded before
         * the view can be updated.
         */
        fun setUserPoint(
            accumulatedPointData: AccumulatedPointData,
            expirePointData: ExpirePointData,
            pointPolicyData: UserPointPolicyData
        )

        fun loadingCompleted()

        fun isLoadingDialog(): Boolean

        fun isDialogShowing(): Boolean

        /**
         * The showAlert overloads differ by callback type and by button labels.
         * OnDialogSingleCallback is used for one-button dialogs and OnDialogCallback for
         * two-button ones.
         */
        override fun showAlert(title: String, message: String)

        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positive: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(
            title: String, message: String, callback: DefaultDialog.OnDialogCallback,
            positive: String, negative: String
        )

        fun showAlert(
            title: String, message: String, positive: String, callback: DefaultDialog.OnDialogCallback
        )

        fun showAlert(
            title: String, message: String, positive: String, negative: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        /**
         * This code-based overload has no override modifier, so it is added here rather than
         * inherited from BaseView.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showErrorAlert(
            error: PromptError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        override fun showToast(message: String)

        fun startMainActivity()
    }

    interface Presenter {
        /**
         * Mutable and nullable, which matches View.setData accepting a null PrepaidCardData.
         */
        var prepaidCardData: PrepaidCardData?


        fun initTransactionHistory(startDate: String?, endDate: String?)

        /**
         * Takes the same optional date range as initTransactionHistory, termValueChanged and
         * loadMore.
         */
        fun initData(startDate: String?, endDate: String?)
        /**
         * The view calls detachView when it is torn down.
         */
        fun detachView()

        fun termValueChanged(startDate: String?, endDate: String?)

        /**
         * Pairs with View.enableLoadMore, which controls whether another page can be requested.
         */
        fun loadMore(startDate: String?, endDate: String?)

        fun getUserPoint()
    }
}
