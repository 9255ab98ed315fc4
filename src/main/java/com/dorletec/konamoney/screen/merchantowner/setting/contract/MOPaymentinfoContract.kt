/*
 * Declares the view and presenter for the merchant owner's payment info screen. The presenter
 * requests a card number and a place's staff delivery service fee, and the view gets results
 * through methods with the same names. The view also shows alerts, toasts, loading state and
 * network errors. Members marked override restate BaseView methods, and the others are overloads
 * added for this screen.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopServiceFeeData
import kr.co.renvenix.networklibrary.PromptError

interface MOPaymentinfoContract {

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText : String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * The presenter's getCardNum() returns nothing, so the card number can only reach the
         * screen as an argument to a view method like this one.
         */
        fun getCardNum(cardNum: String)
        fun getPaymentOfServiceFeeByStaff(data: LopServiceFeeData)
        override fun showLoadingDialog(show: Boolean)
        /**
         * The listener is written as android.view.View.OnClickListener because the bare name View
         * here means this contract interface.
         */
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun checkRefreshFlag(showFlag: Boolean)
    }

    interface Presenter {
        fun detachView()

        fun getCardNum()

        /**
         * This call returns Unit, so its LopServiceFeeData can only come back through a view
         * method such as View.getPaymentOfServiceFeeByStaff.
         */
        fun getPaymentOfServiceFeeByStaff(placeId: String)
    }
}
