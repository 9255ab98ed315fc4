/*
 * Declares the View and Presenter for choosing a card and paying for a delivery order. This covers
 * user and card points, coupons, on-site discounts and masking of the card number. A
 * DeliveryPaymentInfoData enters through initData, and the same type is passed again to
 * checkOnlinePurchase and getCouponEstimatedUse. The View exposes outcomes such as
 * insufficientAmount, doNotSupportedCoupon, doNotSupportedUserPoint and startCheckPassword as
 * argument-free signals. The only Presenter member that returns a value is getCardListSize.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

import app.point.model.CardPointInfo
import app.point.model.PaymentData
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData

interface DeliverySelectFavoriteCardContract {
    interface View : BaseView{
        fun setNetworkErrorView(isFlag: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        fun emptyView()
        /**
         * userPoint is an Int here, while the Presenter's getOnlinePaymentBenefit takes its amount
         * as a Long.
         */
        fun initTotalDiscount(userPoint: Int)
        fun updateContentView(cardData: MerchantAvailableCardData?)
        fun successAvailableUserPoint(availablePointData: AvailablePointData)
        fun successAvailableCardPoint(payPointInfoData: MutableList<CardPointInfo>)
        fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData)
        fun onSiteDiscountView(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser)
        /**
         * onlinePaymentBenefitData may be null while the coupon estimate may not, so the View must
         * render an estimate without benefit data.
         */
        fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData, onlinePaymentBenefitData: OnlinePaymentBenefitData?)
        fun doNotSupportedUserPoint()
        fun doNotSupportedCoupon()
        fun insufficientAmount()
        fun displayCardNumber(isChecked: Boolean, displayCardNumber: String)
        fun startCheckPassword()
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun successCouponList(list: MutableList<CouponBoxItemData>)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        /**
         * isCoupon defaults to true, so a call that omits it passes true. In Kotlin an override
         * cannot redeclare this default, so every implementation inherits it.
         */
        fun initData(payInfoData: DeliveryPaymentInfoData, isCoupon: Boolean = true)
        fun checkOnlinePurchase(payOrderData: DeliveryPickupOrderData, payInfoData: DeliveryPaymentInfoData, paymentData: PaymentData)
        fun reloadCardData(cardId: String)
        fun updateCardData(cardData: MerchantAvailableCardData)
        /**
         * Unlike checkOnlinePurchase, this takes only the order and PaymentData, without the
         * DeliveryPaymentInfoData.
         */
        fun requestOnlinePurchase(payOrderData: DeliveryPickupOrderData, paymentData: PaymentData)
        /**
         * Both masking calls take no arguments, so they act on card state the implementation
         * already holds. The View's displayCardNumber receives the resulting text together with an
         * isChecked flag.
         */
        fun unmaskingCardNumber()
        fun maskingCardNumber()
        /**
         * Returns the count synchronously as an Int; every other Presenter member returns Unit.
         */
        fun getCardListSize(): Int
        fun doChangeCard()
        fun getCouponEstimatedUse(couponData: CouponBoxItemData, payInfoData: DeliveryPaymentInfoData)
        fun getOnlinePaymentBenefit(payAmount: Long)
        fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel)
        fun detachView()
    }
}
