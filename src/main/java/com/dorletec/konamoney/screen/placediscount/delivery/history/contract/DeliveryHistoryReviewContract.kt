/*
 * Declares the view and presenter sides of the delivery review screen. The presenter fetches the
 * review policy, sends a review for an order and sends folder data with remarkLopFolder. It
 * returns the policy and review results through callbacks. The view learns about folder state and
 * review failures through its own methods. It also inherits BaseView's dialogs and adds the same
 * extra overloads as the detail screen.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyData
import kr.co.renvenix.networklibrary.PromptError
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData

interface DeliveryHistoryReviewContract {
    /**
     * As in the detail contract, the showAlert and showErrorAlert overloads are told apart only by
     * parameter types and order, so swapping positiveText and the callback selects a different
     * method.
     */
    interface View: BaseView {
        fun checkLopFolderPossible(isPossible: Boolean)
        fun remarkLopFolder()
        fun reviewFail()
        fun reviewError()
        fun setNetworkErrorView(showing: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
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
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        fun remarkLopFolder(lopFolderSetReqData: LopFolderSetReqData)
        /**
         * The policy list arrives in callback, not through the view.
         */
        fun getDeliveryReviewPolicy(callback: (LopPlaceReviewPolicyListData) -> Unit)
        /**
         * Takes the order id plus the folder and review request data; callback takes no arguments,
         * so no result data is passed back through it.
         */
        fun reviewDeliveryOrder(
            orderId: String,
            lopFolderReqData: LopFolderReqData,
            data: LopOrderReviewReqData,
            callback: () -> Unit
        )
        fun detachView()
    }
}
