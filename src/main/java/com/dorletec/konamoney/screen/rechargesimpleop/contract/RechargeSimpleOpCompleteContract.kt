/*
 * Declares a View and Presenter pair in which the presenter reaches the screen only through
 * dialog, loading, toast and network-error methods. Methods marked override repeat signatures from
 * BaseView. The others add overloads that only this View must supply. The Presenter declares
 * nothing beyond detachView.
 */
package com.dorletec.konamoney.screen.rechargesimpleop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface RechargeSimpleOpCompleteContract {
    interface View : BaseView {
        fun isDialogShowing(): Boolean // 다이얼로그가 떠 있는 상태 체크
        fun isLoadingDialog(): Boolean
        override fun showLoadingDialog(show: Boolean)

        override fun showAlert(
            title: String,
            message: String
        )

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * This overload takes the callback before the two button texts, while the five-argument
         * overload below takes it after them. Kotlin picks an overload by position, so swapping
         * the argument order at a call site selects the other one.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveBtnText: String,
            negativeBtnText: String
        )

        /**
         * OnDialogSingleCallback and OnDialogCallback are distinct types, so this overload and the
         * three-argument one above are told apart by the callback type alone.
         */
        fun showAlert(
            title: String,
            message: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveBtnText: String,
            callback: DefaultDialog.OnDialogCallback
        )


        fun showAlert(
            title: String,
            message: String,
            positiveBtnText: String,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun showAlert(
            title: String,
            message: String,
            positiveBtnText: String,
            negativeBtnText: String,
            callback: DefaultDialog.OnDialogCallback
        )


        /**
         * This is the only showErrorAlert here that takes a string resource id for the title
         * instead of title text.
         */
        fun showErrorAlert(
            titleRes: Int,
            message: String,
            callback: DefaultDialog.OnDialogCallback
        )

        override fun showErrorAlert(title: String, message: String)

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

        override fun showErrorAlert(
            error: PromptError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        // 오류 화면
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * The listener is the framework android.view.View.OnClickListener, written in full because
         * View inside this contract names the contract's own interface.
         */
        fun setNetworkErrorView(
            isShow: Boolean,
            message: String,
            onClickListener: android.view.View.OnClickListener
        )
    }

    interface Presenter {
        fun detachView()
    }
}
