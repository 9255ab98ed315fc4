/*
 * Declares a View and Presenter pair around card data. The View accepts a mutable list of
 * PrepaidCardLiteData and, for one card, its PointBenefitInfosData and ChargeLimitUserData. The
 * Presenter's getSimpleCardList takes no argument and its getRechargeData takes one card. Fee
 * lookup follows the recharge contract's callback style, returning RechargeFeeInfo through a
 * lambda. The remaining View methods repeat the dialog, toast, loading and network-error set
 * shared by the other contracts in this package.
 */
package com.dorletec.konamoney.screen.rechargesimpleop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import kr.co.renvenix.networklibrary.PromptError

interface RechargeSimpleOpGateContract {
    interface View : BaseView {
        fun isDialogShowing(): Boolean // 다이얼로그가 떠 있는 상태 체크
        fun isLoadingDialog(): Boolean
        override fun showLoadingDialog(show: Boolean)
        /**
         * The parameter is typed MutableList rather than List, so an implementation may add or
         * remove items in the very list the caller passed.
         */
        fun setSimpleCardList(data: MutableList<PrepaidCardLiteData>)
        /**
         * The card arrives together with its point benefit and charge limit data in one call. Its
         * first parameter has the same PrepaidCardLiteData type that the Presenter's
         * getRechargeData takes.
         */
        fun setRechargeData(
            prepaidCardData: PrepaidCardLiteData,
            pointBenefitInfosData: PointBenefitInfosData,
            chargeLimitUserData: ChargeLimitUserData
        )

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
         * This overload puts the callback before the button texts. The five-argument overload
         * further down puts it after them, so argument order picks between the two.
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


        /**
         * The title is a string resource id here, unlike every other showErrorAlert overload.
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
         * OnClickListener is written with its full framework path because View inside this
         * contract refers to the contract's own interface.
         */
        fun setNetworkErrorView(
            isShow: Boolean,
            message: String,
            onClickListener: android.view.View.OnClickListener
        )
    }

    interface Presenter {
        fun detachView()
        /**
         * Takes exactly one card. The View's setRechargeData accepts the same card type plus its
         * benefit and limit data.
         */
        fun getRechargeData(data: PrepaidCardLiteData)
        fun getSimpleCardList()
        /**
         * As in the recharge contract, the amount is a Double (10000 is passed as 10000.0) and the
         * fee comes back through the lambda, not through a View method.
         */
        fun getRechargeFee(prepaidCardData: PrepaidCardLiteData, amount: Double, func: (RechargeFeeInfo) -> Unit)
    }
}
