/*
 * Contract between the QR payment result screen and its presenter. The Presenter side covers state
 * saving, card reload, coupon lookup and estimation, point lookup, and payment checks and
 * requests. The View side takes the resulting data and is told to move on to password entry or the
 * completion screen. Coupon work and payment both take the amount as a Long.
 */
package com.dorletec.konamoney.screen.pay.payqr.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import app.point.model.CardPointInfo
import app.point.model.PaymentData

interface EmvQrResultContract {
    interface View : BaseView {
        fun setPurchaseInfo(merchantName: String, displayServiceName: String)
        fun setExpAmtBase(amt: Int)
        fun updateContentView(cardData: PrepaidCardDetailInfoData)
        fun updateExpAmtCount()
        fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData)
        fun successCouponList(list: List<CouponBoxItemData>, showUseCouponDialog: Boolean)
        fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>)
        /**
         * Both arguments are nullable, so the completion screen must cope with a missing merchant
         * name or result.
         */
        fun startEmvQrCompleteActivity(merchantName: String?, result: KonaPGTransactionResult?)
        fun startCheckPassword()
        fun lockPriceEditText()
        fun insufficientAmount()
        fun insufficientAmountForCnvg()
        fun successAvailableUserPoint(availablePointData: AvailablePointData)
        /**
         * pointInfoData is required, while userPointPolicyData may be null.
         */
        fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData?)
        fun doNotSupportedUserPoint()
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        /**
         * Under Android's lifecycle, savedInstanceState is null on a first creation and holds the
         * Bundle written in onSaveInstanceState after a recreation.
         */
        fun onCreate(savedInstanceState: Bundle?)
        fun initData()
        fun reloadCardData()
        fun onSaveInstanceState(savedInstanceState: Bundle)
        fun detachView()
        fun getAvailableCardPoint(pointInfoList: List<KonaPointInfoData>, cardData: PrepaidCardDetailInfoData)

        /**
         * card data를 불러옴
         */
        fun getCardData(): PrepaidCardDetailInfoData?
        fun requestPayment(amount: Long, expAmt: Int, paymentData: PaymentData)
        fun getUserCouponList(payAmount: Long, showUseCouponDialog: Boolean)
        fun getCouponEstimatedUse(couponData: CouponBoxItemData, amount: Long)
        /**
         * Takes the same arguments as requestPayment: the amount, expAmt and the PaymentData.
         */
        fun checkPayment(amount: Long, expAmt: Int, paymentData: PaymentData)

        /* cnvg aml */
        fun isCnvgAmlReject(): Boolean
        /**
         * Same CNVG checks as in PayQrReaderContract, repeated for this screen.
         */
        fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean
    }
}
