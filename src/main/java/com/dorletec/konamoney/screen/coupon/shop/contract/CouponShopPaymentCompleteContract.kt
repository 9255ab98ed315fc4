/*
 * Declares the MVP pair for the coupon purchase completion screen. The Presenter fetches content
 * by product id. The View receives a coupon detail root through updateCouponStatus, plus
 * network-error state and dialog calls. Members marked override restate BaseView declarations, and
 * the unmarked ones are additions each implementer must provide.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

/**
 * 쿠폰 구매 시 결제 완료표시를 위한 컨트랙트
 */

interface CouponShopPaymentCompleteContract {
    interface Presenter {
        fun getContentData(productId: String)
        fun detachView()
    }

    interface View : BaseView {
        /**
         * OnClickListener is fully qualified because the nested View shadows android.view.View.
         */
        fun setNetworkErrorView(
            visible: Boolean,
            detailID: String,
            clickListener: android.view.View.OnClickListener
        )
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /**
         * Receives the same CouponShopDetailRoot type that the detail screen's setContentData
         * takes.
         */
        fun updateCouponStatus(couponDetailRoot: CouponShopDetailDataRoot.CouponShopDetailRoot)

        /** Alert 커스텀*/
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Takes a numeric code in place of a title and is not a BaseView member.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        /**
         * The positive and negative button texts follow the callback here, while the unmarked
         * five-argument overload below takes them before it.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showToast(msg:String)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }
}
