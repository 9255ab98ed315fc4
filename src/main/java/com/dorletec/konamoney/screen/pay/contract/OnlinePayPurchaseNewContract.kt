/*
 * Declares the view and presenter sides of the online payment purchase screen as two nested
 * interfaces. View takes the data shown on screen: card content, user and card points, coupon
 * lists and estimates, QR results, balance shortages and an empty state. It also takes the many
 * dialog forms. Presenter declares the requests behind that screen, from initData and card
 * changes, through point, benefit and coupon estimate queries, to checkOnlinePurchase and
 * requestOnlinePurchase.
 */
package com.dorletec.konamoney.screen.pay.contract

import app.point.model.CardPointInfo
import app.point.model.PaymentData

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData

import kotlin.Function0
import kotlin.Function1

import kr.co.renvenix.networklibrary.NetworkError

interface OnlinePayPurchaseNewContract {

    /**
     * Members marked override restate BaseView methods with the same signature. The unmarked
     * showAlert and showErrorAlert overloads add forms that BaseView does not declare, since an
     * unmarked member with a matching signature would not compile.
     */
    interface View : BaseView {
        fun startCheckPassword()

        fun insufficientAmount()
        fun insufficientAmountForCnvg(cardData: PrepaidCardDetailInfoData)

        /**
         * Both arguments are nullable, so implementations must cope with either one missing.
         */
        fun updateContentView(cardData: MerchantAvailableCardData?, cardInfo: PrepaidCardDetailInfoData?)

        fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData)
        fun successAvailableUserPoint(availablePointData: AvailablePointData)
        fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>)
        fun doNotSupportedUserPoint()

        fun successCouponList(list: List<CouponBoxItemData>)
        fun doNotSupportedCoupon()

        fun successPaymentQr(status: String, cardNumber: String)

        fun displayCardNumber(isChecked:Boolean, displayCardNumber: String)

        fun setRPGPurchaseData(data: RPGPurchaseData)

        /**
         * The benefit data is nullable, so an estimate can arrive without it.
         */
        fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData, onlinePaymentBenefitData: OnlinePaymentBenefitData?)
        fun initTotalDiscount(userPoint: Int)

        /**
         * cityName has a default, so callers may leave it out. Implementations inherit that
         * default and cannot declare their own.
         */
        fun emptyView(cityName: String = "")

        fun isLoadingDialog(): Boolean
        fun isDialogShowing(): Boolean
        /**
         * The listener type is written out in full because, inside this interface, the simple name
         * View refers to the nested View interface rather than android.view.View.
         */
        fun setNetworkErrorView(visible: Boolean, imgUrl: String, onClickListener: android.view.View.OnClickListener)

        override fun showToast(message: String)
        override fun showLoadingDialog(visible: Boolean)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, negativeText: String, positiveText: String)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, negativeText: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String)
        override fun showErrorAlert(title: String, message: String)
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
        /**
         * This overload differs from the one above in its first parameter: an Int code here
         * instead of a String title.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(error: NetworkError, singleCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        fun detachView()

        fun maskingCardNumber()
        fun unmaskingCardNumber()

        fun initData(referenceId: String, cardId: String, onlyOneCard: Boolean)
        fun requestOnlinePurchase(referenceId: String, vat: String, paymentData: PaymentData)

        fun getCardListSize(): Int
        fun existAnotherActiveCards(): Boolean
        fun checkOnlinePurchase(vat: String, paymentData: PaymentData)
        fun updateCardData(cardData: MerchantAvailableCardData)
        fun reloadCardData(cardId: String)

        fun doChangeCard()

        /**
         * func takes no arguments and returns Unit.
         */
        fun checkCnvgAmlResult(cnvgAspId: String, func: Function0<Unit>)
        fun isCnvgAmlReject(): Boolean
        fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean
        /**
         * checkAml defaults to false, and func receives one PrepaidCardDetailInfoData as its only
         * argument.
         */
        fun getPrepaidCardDetailListByPar(par: String, checkAml: Boolean = false, func: (cardData: PrepaidCardDetailInfoData) -> Unit)

        /**
         * pointInfos must be given, while cardData may be null.
         */
        fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel?)
        fun getOnlinePaymentBenefit(amount: Long)
        fun getCouponEstimatedUse(couponData: CouponBoxItemData)
    }
}
