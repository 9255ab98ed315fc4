/*
 * Declares the view, presenter and row-click sides of the delivery order detail screen. The
 * presenter loads an order's detail and transaction logs by order id. The view receives both
 * together in setData, which matches the two setters on the detail adapter. OnClickListener is the
 * type the detail adapter hands to its header and footer holders.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import kr.co.renvenix.networklibrary.PromptError

interface DeliveryHistoryDetailContract {
    /**
     * Re-declares BaseView's alert and dialog members with override and adds overloads. The
     * overloads differ by callback type (single versus two-button), and by whether the button
     * texts come before or after the callback, so the argument types and their order pick the
     * overload.
     */
    interface View: BaseView{
        fun setData(data: LopOrderResultDetailData, txData: List<TransactionLogData>)
        /**
         * listener is the platform click listener, written out in full because View here names the
         * contract interface.
         */
        fun setNetworkErrorView(showing: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun getMerchantData(merchantData: DeliveryMerchantListForUserData)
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
        fun initDeliveryResultDetailAndTxData(orderId: String)
        /**
         * Callers that omit isDelivery get true.
         */
        fun cancelDeliveryPayment(isDelivery: Boolean = true)
        fun refreshData()
        fun getLopData(kaId: String)
        fun detachView()
    }

    interface OnClickListener {
        fun onCancel()
        fun onMapBtn()
    }
}
