/*
 * Declares the MVP pair for the coupon my-page screen. The Presenter asks for purchased coupon
 * data, and the View receives purchase and cancel counts, network-error state and dialog calls.
 * Members marked override restate BaseView declarations, and the unmarked overloads are additions
 * every implementer must supply.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

interface CouponShopMyPageContract {
    interface Presenter {
        fun getPurchasedCouponData()
        fun detachView()
    }

    interface View : BaseView {
        /**
         * Both counts are Long, so narrowing them to Int in an implementation could overflow above
         * Int.MAX_VALUE.
         */
        fun setPurchasedCouponData(purchaseCount: Long, purchaseCancelCount: Long)
        /**
         * OnClickListener is fully qualified because the nested View shadows android.view.View;
         * kotlin.Boolean is plain Boolean.
         */
        fun setNetworkErrorView(visible:kotlin.Boolean, productID:String, clickListener: android.view.View.OnClickListener)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /** Alert 커스텀*/
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        /**
         * Takes the same values as the overload above but puts the callback last, and is declared
         * here rather than in BaseView.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showToast(msg:String)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
