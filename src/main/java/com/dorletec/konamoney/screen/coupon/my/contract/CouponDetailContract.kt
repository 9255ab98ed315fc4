/*
 * Declares the contract between the coupon detail screen and its presenter. The presenter takes a
 * service id or a CouponBoxItemData for each coupon action, and the View side holds the screen
 * setters, a redeem timer and dialog helpers. Presenter methods with a lambda deliver their result
 * to that lambda. getCouponDetailData, getCouponStatus, cancelRedeemTime and
 * getUserPointPolicyInfo take no callback, so their results can only reach the screen through View
 * setters such as setCouponDetailData, setCouponStatus and setUserPointPolicyInfo. detachView is
 * the only teardown call the Presenter declares.
 */
package com.dorletec.konamoney.screen.coupon.my.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponExtendData
import com.dorletec.konaprepaysdk.model.data.CouponRefundResultData
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import com.dorletec.konaprepaysdk.model.data.KonaCouponStatusData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kr.co.renvenix.networklibrary.PromptError

interface CouponDetailContract {
    /**
     * Members marked override restate members of BaseView, and the others are additions that each
     * implementation must supply as well.
     */
    interface View: BaseView {
        fun setCouponDetailData(data: CouponShopDetailCoupon)
        fun setCouponStatus(data: KonaCouponStatusData)
        /**
         * The redeem time is a Long, the same type that getRemainRedeemTime and reserveCoupon hand
         * to their callbacks; cancelTimer is the matching stop call.
         */
        fun startTimer(redeemTime: Long)
        fun cancelTimer()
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
        /**
         * This variant takes a numeric code in place of a title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
        /**
         * These two queries let callers check dialog state before opening another alert.
         */
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean
        fun setUserPointPolicyInfo(data: UserPointPolicyData)
    }

    interface Presenter{
        fun detachView()
        fun getCouponDetailData(serviceId: String)
        fun getCouponStatus(data: CouponBoxItemData)
        fun getRemainRedeemTime(func: (Long) -> Unit)
        fun useChargingCoupon(data: CouponBoxItemData, func: (KonaCouponResponseData) -> Unit)
        fun useExchangeCoupon(data: CouponBoxItemData, func: (KonaCouponResponseData) -> Unit)
        fun reserveCoupon(data: CouponBoxItemData, func: (Long) -> Unit)
        fun getRemainReservationTime(func: (RemainTimeCouponData) -> Unit)
        /**
         * The Boolean reports whether the cancellation succeeded.
         */
        fun cancelReservedCoupon(func: (Boolean) -> Unit)
        fun extendCouponLife(data: CouponBoxItemData, func: (CouponExtendData) -> Unit)
        fun cancelRedeemTime(data: CouponBoxItemData)
        /**
         * The callback receives no data, so it only signals completion.
         */
        fun removeCoupon(data: CouponBoxItemData, func: () -> Unit)
        fun refundCoupon(data: CouponBoxItemData, func: (CouponRefundResultData) -> Unit)
        fun getUserPointPolicyInfo()
    }
}
