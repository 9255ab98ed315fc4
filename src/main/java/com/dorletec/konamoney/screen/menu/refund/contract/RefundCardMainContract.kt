/*
 * Declares the presenter and view interfaces for the refund card main screen and holds no logic of
 * its own. The presenter side has loading entry points and detachView, and one of those entry
 * points hands an AspInfoDataRoot back through a callback. The view side takes the refund count
 * and history list, toggles a network error view with a retry listener, reports its dialog state,
 * and shows alerts, toasts and a loading dialog. A class implementing View must implement every
 * BaseView member plus the extra alert overloads declared here.
 */
package com.dorletec.konamoney.screen.menu.refund.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import kr.co.renvenix.networklibrary.PromptError

interface RefundCardMainContract {

    interface Presenter {
        fun detachView()
        /**
         * Delivers its result to func instead of returning it, so the caller continues inside the
         * callback.
         */
        fun getAspInfoData(func: (AspInfoDataRoot) -> Unit)
        fun initData()
        fun getRefundData()
    }

    interface View : BaseView {
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * refundCount is passed separately from list, and nothing here ties it to list.size.
         */
        fun setData(refundCount: Int, list: List<RefundHistoryData>)
        fun isLoadingDialog() : Boolean
        fun isDialogShowing() : Boolean

        /**
         * These overrides redeclare BaseView members with the same signatures, so they add no
         * methods an implementer would not already need.
         */
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String)
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )
        override fun showErrorAlert(
            title: String,
            message: String
        )
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        /**
         * These overloads have no override keyword, so they are declared only on this View, not in
         * BaseView.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: DefaultDialog.OnDialogCallback
        )
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )
        /**
         * Differs from the overload below only in taking a numeric errorCode where that one takes
         * a title string.
         */
        fun showErrorAlert(
            errorCode: Int,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        fun showErrorAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )
        override fun showErrorAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )
        override fun showLoadingDialog(show: Boolean)
        override fun showToast(message: String)
    }
}
