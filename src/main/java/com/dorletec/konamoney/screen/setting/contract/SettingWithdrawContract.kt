/*
 * Declares the contract for the settings withdrawal screen. The Presenter loads AspInfoData and
 * runs three withdrawal steps. The View shows loading state, alerts and the network error view,
 * and receives the loaded data through setAspInfoData. The step methods take and return nothing,
 * so any data passed between them has to live in the implementing presenter.
 */
package com.dorletec.konamoney.screen.setting.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

class SettingWithdrawContract {
    interface View : BaseView {
        override fun showLoadingDialog(isShow : Boolean)
        override fun showToast(message: String)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String,
                      message: String,
                      positiveText: String,
                      courseSingleton: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, courseSingleton: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, listener: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, listener: DefaultDialog.OnDialogCallback)
        /**
         * Chosen over the title-based overload by its Int first parameter.
         */
        fun showErrorAlert(code: Int, message: String, callbackListener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callbackListener: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callbackListener: DefaultDialog.OnDialogCallback)
        /**
         * Fully qualified because inside this interface the simple name View means
         * SettingWithdrawContract.View.
         */
        fun setNetworkErrorView(isVisible : Boolean, message: String, listener: android.view.View.OnClickListener)

        /**
         * The parameter is nullable, so implementations must handle a call that brings no data.
         */
        fun setAspInfoData(data: AspInfoData?)
    }

    interface Presenter {
        fun getAspInfoData()
        /**
         * The contract sets no order among the three steps; callers decide when each one runs.
         */
        fun withdrawStep1()
        fun withdrawStep2()
        fun withdrawStep3()
        fun detachView()
    }
}
