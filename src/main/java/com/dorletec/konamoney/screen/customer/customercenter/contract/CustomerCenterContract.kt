/*
 * Declares the customer center screen's contract: a View on BaseView with the same alert, error,
 * dialog-state and network-error-view methods as the business card info View, plus setUserInfo,
 * and a Presenter that fetches ASP and user info. The presenter returns nothing from its fetches,
 * so results reach the screen either through the function passed to getAspInfo or through View
 * methods.
 */
package com.dorletec.konamoney.screen.customer.customercenter.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface CustomerCenterContract {

    interface View: BaseView {

        fun showAlert(title: String, message: String, callback: OnDialogSingleCallback)
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            callback: OnDialogSingleCallback
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        fun showAlert(title: String, message: String, positiveText: String, callback: OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: OnDialogCallback)
        fun isDialogShowing(): Boolean

        fun showErrorAlert(code: Int, message: String, callback: OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: OnDialogCallback)
        fun isLoadingDialog() : Boolean

        fun setNetworkErrorView(isError: Boolean, code: String, clickListener: android.view.View.OnClickListener)

        /**
         * The only View member that accepts UserInfoData.
         */
        fun setUserInfo(data: UserInfoData)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: OnDialogCallback)
        override fun showToast(message: String)
    }

    interface Presenter {
        /**
         * The AspInfoData result is handed to func instead of being returned or passed to the
         * View, so a caller that needs it must act inside func.
         */
        fun getAspInfo(func: (AspInfoData) -> Unit)
        fun getUserInfo()
        fun detachView()
    }
}
