/*
 * Declares the view and presenter sides of a remote payment screen covering card details, card and
 * user point balances, coupons, a CNVG AML check and the payment itself. Every presenter method
 * returns Unit except getCardData, hasCnvgCard and isCnvgAmlReject, so other results have to come
 * back through View callbacks such as updateContentView, successAvailableCardPoint,
 * successCouponList, setCouponEstimated and startEmvQrCompleteActivity. onCreate,
 * onSaveInstanceState and initData tie the presenter to the Android lifecycle, and the View
 * repeats the BaseView alert set plus extra overloads.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay.contact

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemotePaymentResData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kr.co.renvenix.networklibrary.PromptError
import app.pay.model.RemotePayMerchantData
import app.point.model.CardPointInfo
import app.point.model.PaymentData

interface RemotePayContract {
    // View
    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        fun setNetworkErrorView(isError: Boolean, error: String, refreshLister: android.view.View.OnClickListener)
        fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData)

        fun updateContentView(cardData: PrepaidCardDetailInfoData)

        /**
         * Card points arrive as CardPointInfo, a different type from the KonaPointInfoData list
         * that getAvailableCardPoint takes.
         */
        fun successAvailableCardPoint(payPointInfoData: List<CardPointInfo>)
        fun successAvailableUserPoint(availablePointData: AvailablePointData)
        fun userPointPolicy(pointInfoData: KonaCustomPointInfoData, userPointPolicyData: UserPointPolicyData)
        /**
         * Takes the same showUseCouponDialog flag as getUserCouponList, so a presenter can hand it
         * back together with the list.
         */
        fun successCouponList(list: List<CouponBoxItemData>, showUseCouponDialog: Boolean)
        fun startCheckPassword()
        fun startEmvQrCompleteActivity(merchantName: String, result: RemotePaymentResData)
        fun doNotSupportedUserPoint()
        fun setPurchaseInfo(merchantData: RemotePayMerchantData)
        /**
         * View-side counterpart of the presenter's isCnvgAmlReject and setCnvgAmlReject pair.
         */
        fun updateCnvgAmlResult(isCnvgAmlReject: Boolean)

        fun insufficientAmount()
        /**
         * The CNVG-specific form of the shortfall callback above it.
         */
        fun insufficientAmountForCnvg()

        fun lockPriceEditText()

        override fun showAlert(title: String, message: String)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
        fun showErrorAlert(code: Int, message: String, buttonClickCallback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(errorTitle: String, errorMessage: String)
        fun showErrorAlert(errorTitle: String, errorMessage: String, buttonClickCallback: DefaultDialog.OnDialogCallback)
        override fun showErrorAlert(errorTitle: String, errorMessage: String, buttonClickCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showErrorAlert(error: PromptError, buttonClickCallback: DefaultDialog.OnDialogSingleCallback)
        override fun showLoadingDialog(isShow: Boolean)
        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
        override fun showToast(message: String)
    }
    // Presenter
    interface Presenter {
        fun getCardData(): PrepaidCardDetailInfoData
        fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel)
        /**
         * Every amount passed to this presenter is a Long, including the ones given to
         * getCouponEstimatedUse, requestPayment and checkPayment.
         */
        fun getUserCouponList(payAmount: Long, showUseCouponDialog: Boolean)
        fun getCouponEstimatedUse(couponData: CouponBoxItemData, amount: Long)
        /**
         * requestPayment and checkPayment take identical arguments; sendMemo may be null.
         */
        fun requestPayment(payAmount: Long,  sendMemo: String?, paymentData: PaymentData)
        fun checkPayment(payAmount: Long,  sendMemo: String?, paymentData: PaymentData)
        /**
         * cnvgAspId may be null, and isReload lets callers mark a repeated check.
         */
        fun checkCnvgAmlResult(cnvgAspId: String?, isReload: Boolean)

        /**
         * Answers synchronously from the given card data, unlike the Unit-returning requests.
         */
        fun hasCnvgCard(cardData: PrepaidCardDetailInfoData): Boolean

        fun isCnvgAmlReject(): Boolean
        fun setCnvgAmlReject(cnvgAmlReject: Boolean)

        fun reloadCardData()

        fun detachView()
        /**
         * savedInstanceState is null when there is no saved state, following Android's Bundle
         * convention, while onSaveInstanceState always receives a non-null Bundle to write into.
         */
        fun onCreate(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun initData()
    }
}
