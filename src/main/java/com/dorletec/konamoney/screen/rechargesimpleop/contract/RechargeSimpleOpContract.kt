/*
 * Declares the contract between the recharge screen and its presenter. The View carries the same
 * dialog, loading, toast and network-error methods as the other contracts in this package. The
 * Presenter adds a fee lookup and a recharge. Both return their outcome through a Kotlin function
 * parameter rather than a View method, so the caller receives the result in the lambda it passes.
 * cancelApi is declared as a separate call beside detachView.
 */
package com.dorletec.konamoney.screen.rechargesimpleop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import kr.co.renvenix.networklibrary.PromptError

interface RechargeSimpleOpContract {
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
         * The callback comes before the button texts here and after them in the last five-argument
         * overload. Argument order alone decides which of the two is called.
         */
        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveBtnText: String,
            negativeBtnText: String
        )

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
         * The framework OnClickListener is fully qualified because View here already means this
         * contract's View interface.
         */
        fun setNetworkErrorView(
            isShow: Boolean,
            message: String,
            onClickListener: android.view.View.OnClickListener
        )
    }

    interface Presenter {
        fun detachView()
        fun cancelApi()
        /**
         * The amount is a Double, so a whole sum such as 10000 is passed as 10000.0. The result
         * reaches the caller only through func, typed RechargeKibnetResult.
         */
        fun rechargeCardFromMyAccount(
            prepaidCardData: PrepaidCardLiteData,
            amount: Double,
            func: (result: RechargeKibnetResult) -> Unit
        )
        /**
         * This takes the same card and amount inputs as the recharge call and delivers a
         * RechargeFeeInfo to func. The Gate contract declares a matching method whose lambda
         * parameter is unnamed.
         */
        fun getRechargeFee(prepaidCardData: PrepaidCardLiteData, amount: Double, func: (result: RechargeFeeInfo) -> Unit)
    }
}
