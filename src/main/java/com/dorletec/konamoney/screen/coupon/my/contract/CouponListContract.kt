/*
 * Declares the contract between the coupon list screen and its presenter. The presenter loads the
 * card summary and pages of the user's coupons, and it runs coupon actions that report back
 * through lambdas. The View receives these results as a card summary, PageInfoData pages and a
 * load-more toggle, and it also owns a redeem timer and a set of alert helpers. Unlike the detail
 * contract, several callbacks here are typed Any?, so receivers must check or cast what they get.
 */
package com.dorletec.konamoney.screen.coupon.my.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import kr.co.renvenix.networklibrary.PromptError

interface CouponListContract {
    /**
     * Members marked override restate members of BaseView, and the rest must be added by each
     * implementation.
     */
    interface View: BaseView {
        fun setCardSummary(cardSummaryData: KonaCardSummaryData, isInit: Boolean)
        fun setUserCouponList(pageInfoData: PageInfoData)
        fun refreshData()
        /**
         * This toggles paging, and pairs with setUserCouponList, which receives page data as
         * PageInfoData.
         */
        fun enableLoadMore(loadMore: Boolean)
        fun setNetworkErrorView(visible: Boolean, errMsg: String, clickListener: OnClickListener)
        override fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        /**
         * The stop call is named timerCancel here, not cancelTimer as in the detail contract, so
         * the two Views cannot share one timer interface.
         */
        fun timerCancel()
        fun startTimer(redeemTime:Long)
        fun successDownloadCouponByPromotion()
    }

    interface Presenter{
        fun detachView()
        fun getCardSummary(isInit: Boolean)
        /**
         * getCouponList and initCouponList both take a target tab index, moveTab, and are declared
         * as separate entry points.
         */
        fun getCouponList(moveTab: Int)
        fun initCouponList(moveTab: Int)
        /**
         * The result arrives as Any?, so the receiver has to handle null and narrow the type
         * itself.
         */
        fun getRemainRedeemTime(func: (data: Any?) -> Unit)
        /**
         * Here detail data returns through a lambda, whereas the detail contract's version has no
         * callback.
         */
        fun getCouponDetailData(serviceId: String, func: (dataRoot: CouponShopDetailCoupon) -> Unit)
        fun useChargingCoupon(data: CouponBoxItemData, func: (data : Any?) -> Unit)
        fun useExchangeCoupon(data: CouponBoxItemData, func: (data : Any?) -> Unit)
        fun reserveCoupon(data: CouponBoxItemData, func: (data: Long) -> Unit)
        fun getRemainReservationTime(func: (data: RemainTimeCouponData) -> Unit)
        fun cancelReservedCoupon(func: (isSuccess: Boolean) -> Unit)
        fun cancelRedeemTime(data: CouponBoxItemData)
        /**
         * This takes no callback, and the View declares successDownloadCouponByPromotion as its
         * success hook.
         */
        fun downloadCouponByPromotion(code: String)
    }
}
