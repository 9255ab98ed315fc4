/*
 * Defines the MVP pair for the big image detail screen. The View extends BaseView and adds dialog
 * state queries, alert overloads and a network error view. The Presenter offers merchant owner
 * lookups, coupon download and a donate check, and each of these returns Unit, so any result has
 * to come back some other way, such as through the View methods. detachView is where the Presenter
 * lets go of its View.
 */
package com.dorletec.konamoney.screen.main.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface BigImageDetailContract {
    interface View : BaseView {
        fun isDialogShowing() : Boolean
        fun isLoadingDialog() : Boolean

        override fun showAlert(title: String, message: String)
        /**
         * Has the same parameter types as the next overload, but the callback comes before the two
         * button texts. Kotlin tells the two apart by order alone, so check the argument order at
         * every call.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Differs from the next overload only in callback type, OnDialogCallback versus
         * OnDialogSingleCallback, and that type picks the overload at compile time.
         */
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: Int, title: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
    }

    interface Presenter {
        fun detachView()

        fun getMerchantOwnerInfo()
        fun getMerchantOwnerCheck()
        fun downloadCoupon(couponId: String)
        fun checkDonate(kaId: String)
    }
}
