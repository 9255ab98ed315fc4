/*
 * Declares what the business card info screen needs: a View built on BaseView with extra alert,
 * error and network-error-view methods plus dialog and loading state checks, and a Model reporting
 * how many card items are held. BizCardInfoStatusAdapter implements Model.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogCallback
import com.dorletec.konamoney.dialog.DefaultDialog.OnDialogSingleCallback
import kr.co.renvenix.networklibrary.NetworkError
import kr.co.renvenix.networklibrary.PromptError

interface BizCardInfoContract {

    interface View : BaseView {

        /**
         * Overloads differ by callback type, OnDialogSingleCallback or OnDialogCallback, and by
         * whether button texts are passed, so an implementer must supply each combination.
         */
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
        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(isError: Boolean, code: String, clickListener: android.view.View.OnClickListener)

        /**
         * These override declarations restate methods already inherited from BaseView without
         * changing their signatures.
         */
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: OnDialogCallback)
        override fun showToast(message: String)
    }

    /**
     * The adapter's getItemSize reads its list with a non-null assertion, unlike its getItemCount,
     * which returns 0 for a null list.
     */
    interface Model {

        fun getItemSize(): Int // 카드 리스트 사이즈 가져오기
    }

}
