/*
 * Declares the view and presenter for the merchant owner's order acceptance setting. The presenter
 * reads acceptance state and posts a change for one place id at a time, and the view renders a
 * list of LopCeoSimpleData. The view extends BaseView and repeats its alert, toast and loading
 * members. It adds overloads with custom button text and single or two-button callbacks.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import kr.co.renvenix.networklibrary.PromptError

interface MOSetMultipleContract {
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
         * The list parameter is non-null, unlike MOSettingContract.View.setMerchantList, so having
         * no places must be passed as an empty list.
         */
        fun setOrderAcceptable(lopCeoSimpleData: List<LopCeoSimpleData>)
        override fun showLoadingDialog(show: Boolean)
        fun setNetworkErrorView(show: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        fun detachView()

        fun getOrderAcceptable()
        /**
         * It takes one placeId per call, so changing several places needs one call per place.
         */
        fun postOrderAcceptable(placeId: String, isOrderAcceptable: Boolean)
    }

}
