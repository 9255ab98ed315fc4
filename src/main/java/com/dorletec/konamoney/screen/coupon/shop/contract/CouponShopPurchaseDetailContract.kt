/*
 * Declares the contract between a screen and its presenter for one shop coupon. The presenter
 * loads content for a product id and can cancel a purchase given a CouponShopItemData. The view
 * receives the loaded CouponShopDetailRoot through updateCouponStatus and is told of a finished
 * cancel through cancelSuccess. The outer class holds no state and only groups View and Presenter,
 * so neither interface needs an instance of it.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData
import kr.co.renvenix.networklibrary.PromptError

class CouponShopPurchaseDetailContract {

    /**
     * Members marked override restate signatures BaseView already declares. The unmarked showAlert
     * and showErrorAlert overloads are added here, taking a single-button or two-button callback,
     * or custom button text.
     */
    interface View : BaseView {
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * Unlike the other showErrorAlert overloads, this one takes a numeric code in place of a
         * title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(show: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)

        /**
         * The click listener comes from the caller, so whoever calls this decides what a tap on
         * the error view does.
         */
        fun setNetworkErrorView(isError: Boolean, text: String, clickListener: android.view.View.OnClickListener)

        fun cancelSuccess()
        fun updateCouponStatus(couponDetailRoot: CouponShopDetailDataRoot.CouponShopDetailRoot)
    }

    interface Presenter {
        fun detachView()
        /**
         * Both presenter calls return nothing, so any result reaches the screen only through View
         * calls such as updateCouponStatus and cancelSuccess.
         */
        fun getContentData(productId: String)
        fun cancelPurchaseCoupon(couponShopItemData: CouponShopItemData)
    }
}
