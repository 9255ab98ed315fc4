/*
 * Declares the MVP pair for the coupon detail screen. The Presenter takes requests keyed by
 * product id, plus a purchase with a count. The View receives content, a card summary,
 * network-error state and dialogs. The View extends BaseView: members marked override restate
 * BaseView declarations, and the others are overloads an implementer must add.
 */
package com.dorletec.konamoney.screen.coupon.shop.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import kr.co.renvenix.networklibrary.PromptError

/**
 * 쿠폰 상세 > 구매가능 쿠폰 조회 컨트랙트
 */

interface CouponShopDetailContract {
    interface Presenter {
        fun getContentData(productId: String)
        fun getCardSummary(productId: String)
        /**
         * count is an Int and has no declared range; completePayment on the View takes the same
         * pair of arguments.
         */
        fun purchaseCoupon(couponData: AvailableCouponData, count: Int)
        fun detachView()
    }

    interface View : BaseView {
        fun setContentData(root: CouponShopDetailDataRoot.CouponShopDetailRoot)
        fun updateCardSummary(cardSummaryData: KonaCardSummaryData)
        /**
         * The listener is written as android.view.View.OnClickListener because the nested View
         * interface would otherwise shadow android.view.View.
         */
        fun setNetworkErrorView(
            visible: Boolean,
            detailID: String,
            clickListener: android.view.View.OnClickListener
        )

        fun showCouponPurchaseDialog()
        fun completePayment(couponData: AvailableCouponData, count: Int)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        /** Alert 커스텀*/
        override fun showErrorAlert(title: String, message: String)
        /**
         * This overload and the others without override are new here, so every View implementation
         * must supply them on top of what BaseView asks for.
         */
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * Takes a numeric code in place of a title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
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
