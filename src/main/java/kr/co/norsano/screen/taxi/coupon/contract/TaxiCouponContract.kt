/*
 * Declares the view and presenter contract for the taxi coupon screen. The presenter loads coupon
 * lists, either by merchant and expected fare or by service policy and target taxi, and hands each
 * list to the lambda passed in. It also estimates a coupon's use against a pay amount and
 * downloads a coupon by promotion code. The view receives results and exposes loading, toast,
 * network-error and many alert overloads.
 */
package kr.co.norsano.screen.taxi.coupon.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.renvenix.networklibrary.PromptError

interface TaxiCouponContract {
    interface View : BaseView {
        fun successCouponList(list : List<CouponBoxItemData>)

        /**
         * Receives the estimate together with the coupon it was computed for, so the view can
         * match the result to the selection that asked for it.
         */
        fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData, couponData: CouponBoxItemData)

        /**
         * The listener is supplied by the caller and attached to the error view; the view only
         * displays the state it is given.
         */
        fun setNetworkErrorView(isNetworkError: Boolean, couponListState: String, onClickListener: android.view.View.OnClickListener)

        fun isDialogShowing(): Boolean

        fun isLoadingDialog() : Boolean

        override fun showToast(message: String)

        override fun showLoadingDialog(isVisibility : Boolean)

        override fun showAlert(title: String, message: String)

        fun showAlert(title: String, message: String, positiveText:String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText:String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * The positive and neutral labels come before the callback here, while the override two
         * declarations below takes them after it, so argument order selects the overload.
         */
        fun showAlert(title: String, message: String, positiveText:String, neutralText:String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText:String, neutralText:String)

        fun showErrorAlert(statusCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showErrorAlert(error: PromptError, callback: DefaultDialog.OnDialogSingleCallback)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    }

    interface Presenter {
        /**
         * The fare is an Int here, while the estimate call below takes a Long pay amount.
         */
        fun getCouponList(merchantId: String, expectedFareAmt: Int, func : (coupon : List<CouponBoxItemData>) -> Unit)

        /**
         * Takes no callback, unlike the list methods, so its result must reach the screen through
         * the view.
         */
        fun getCouponEstimatedUse(payAmount: Long, merchantId: String, couponData: CouponBoxItemData)

        fun getCouponsPolicyUsage(servicePolicy: ServicePolicyEntityData, targetTaxi: TaxiCarData, func: (coupon: List<CouponBoxItemData>) -> Unit)

        fun downloadCouponByPromotion(code: String, func: () -> Unit)

        fun detachView()
    }
}
